/*
 * Maps the views of an inflated layout into a binding whose parent class holds them as fields: the
 * root plus four views found by id. It also tags the root so the binding can be looked up from it.
 * No variables or observable fields are bound, so a pass only clears dirtyFlags. The constructor
 * and invalidateAll set the flag to 1 and request a pass, and hasPendingBindings reports true
 * until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatia.amlakplus.R;

public class BottomSheetListBinding extends UpdateHistoryBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the four ids
     * take slots 1 to 4.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndices.put(R.id.close_imageView, 1);
        viewIndices.put(R.id.textView, 2);
        viewIndices.put(R.id.view24, 3);
        viewIndices.put(R.id.recyclerView, 4);
    }

    public BottomSheetListBinding(DataBindingComponent bindingComponent, View root) {
        // The size 5 must exceed the largest slot, 4; null means the layout has no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    private BottomSheetListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[4],
                (TextView) bindings[2], (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
