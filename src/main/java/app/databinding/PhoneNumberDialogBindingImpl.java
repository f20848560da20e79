/*
 * Concrete binding for a phone-number dialog built on CardLayoutBindingBase. viewIdMap gives five
 * ids slots 1 to 5, mapBindings fills a six-slot array with the ConstraintLayout root at slot 0,
 * and the constructor casts the slots in the base constructor's order. A binding pass only clears
 * the dirty flags, since the layout has no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.vallatia.amlakplus.R;

public class PhoneNumberDialogBindingImpl extends CardLayoutBindingBase {

    public long mDirtyFlags = -1;

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(R.id.close_imageView, 1);
        viewIdMap.put(R.id.bts_layout, 2);
        viewIdMap.put(R.id.phone_number_btn, 3);
        viewIdMap.put(R.id.name_btn, 4);
        viewIdMap.put(R.id.loading_layout, 5);

    }

    public PhoneNumberDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus one for each of the five ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PhoneNumberDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slots: R.id.bts_layout (slot 2) is cast to
        // MaterialCardView and goes first, and slot 4 (R.id.name_btn) comes before slot 3
        // (R.id.phone_number_btn).
        super(bindingComponent, root, 0, (MaterialCardView) bindings[2],
                (ImageView) bindings[1], (RelativeLayout) bindings[5], (MaterialButton) bindings[4],
                (MaterialButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code that reads the R.id.dataBinding tag from the root find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero, so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x01L;
        }
        // Asks the base class to schedule a binding pass.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
