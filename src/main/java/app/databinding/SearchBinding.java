/*
 * Holds the views of a search layout for RecyclerBindingBase, with no variables to bind. The
 * public constructor has mapBindings fill 8 slots using viewIds, and the private one passes them
 * to the base class, root included. It then clears the root's tag, stores this binding on the root
 * and requests a pass. executeBindings only clears dirtyFlags, and invalidateAll sets flag 0x1
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.R;

public class SearchBinding extends RecyclerBindingBase  {

    /**
     * Holds slots 1 to 7, and slot 0 is the LinearLayout root. Index 7 must stay below the size 8
     * given to mapBindings.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, and after construction only bit 0x1 is used.
     */
    public long dirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relativeLayout7, 1);
        viewIds.put(R.id.down_arrow_imageView, 2);
        viewIds.put(R.id.search_textInputLayout, 3);
        viewIds.put(R.id.search_editText, 4);
        viewIds.put(R.id.recyclerView, 5);
        viewIds.put(R.id.search_btn_layout, 6);
        viewIds.put(R.id.search_btn, 7);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other slots, slot 0, the root, is passed to the base class as its first view.
        // The rest follow the base constructor's order: slot 2, the down-arrow image, then slot 5,
        // the list.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[1]
                , (MaterialButton) bindings[7]
                , (RelativeLayout) bindings[6]
                , (EditText) bindings[4]
                , (TextInputLayout) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules a pass, and hasPendingBindings returns true until it runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a pass only marks the binding clean.
        synchronized(this) {
            dirtyFlags = 0L;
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
