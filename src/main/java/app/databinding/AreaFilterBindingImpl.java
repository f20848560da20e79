/*
 * Binds an inflated area-filter layout to the view fields of ActivityFilterRootBinding. The static
 * table gives each of eight view ids a slot, mapBindings fills a nine-slot array from the root,
 * and the private constructor casts those slots into the superclass fields. The only binding state
 * is the dirtyFlags word: construction and invalidateAll set it and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. There are no
 * variables or observable fields, so a binding pass only resets the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class AreaFilterBindingImpl extends ActivityFilterRootBinding  {

    /**
     * Slot numbers start at 1 because slot 0 of the bindings array holds the top ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_imageView, 1);
        sViewsWithIds.put(R.id.linearLayout15, 2);
        sViewsWithIds.put(R.id.linearLayout17, 3);
        sViewsWithIds.put(R.id.max_area_textInputLayout, 4);
        sViewsWithIds.put(R.id.max_area_editText, 5);
        sViewsWithIds.put(R.id.min_area_textInputLayout, 6);
        sViewsWithIds.put(R.id.min_area_editText, 7);
        sViewsWithIds.put(R.id.apply_btn, 8);
    }

    public AreaFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 covers slot 0 plus the eight ids mapped above. A view whose real class
        // differs from its cast in the private constructor throws ClassCastException during
        // construction.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AreaFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, apply_btn
        // is in slot 8 but is the second view passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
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

    /**
     * The all-ones initializer runs right after the superclass constructor returns, and the
     * constructor body then overwrites it with 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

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
