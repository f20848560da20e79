/*
 * Binds a small layout with a close image, a title text, a list and an apply button to
 * DeletedItemsBaseBinding. viewIds gives each id a slot from 1 to 4, and mapBindings fills a
 * 5-slot array with the root in slot 0. The constructor passes the casts in the base class's
 * order, registers itself on the root view and requests a first pass. dirtyFlags records whether
 * that pass is still due, and hasPendingBindings reads it under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;

public class DeletedItemsBinding extends DeletedItemsBaseBinding  {

    /**
     * Example: rv_deleted is slot 3, so objs[3] becomes deletedRecyclerView in the base class, and
     * apply_btn, slot 4, becomes applyButton.
     */
    public static final  android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.close_imageView, 1);
        viewIds.put(R.id.textView2, 2);
        viewIds.put(R.id.rv_deleted, 3);
        viewIds.put(R.id.apply_btn, 4);
    }

    public long dirtyFlags = -1;

    public DeletedItemsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private DeletedItemsBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view , 0,
                (androidx.constraintlayout.widget.ConstraintLayout) objs[0],
                (com.google.android.material.button.MaterialButton) objs[4],
                (android.widget.ImageView) objs[1],
                (RecyclerView) objs[3],
                (android.widget.TextView) objs[2]
        );
        // container is the root view from slot 0. Its plain tag is reset here, while the next line
        // stores the binding under the separate dataBinding key.
        this.container.setTag(null);
        view.setTag(com.vallatia.amlakplus.R.id.dataBinding, this);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No expressions are bound, so a pass only clears the pending flag that the constructor or
     * invalidateAll set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
