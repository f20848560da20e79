/*
 * Binds the verification-code fragment to the view fields of VerificationFragmentBinding. The
 * fragment holds a pin entry field, the user's mobile number, a next button, a resend link with
 * its own loading animation, a support row and a main loading animation. The static table gives
 * ten ids slots 1 to 10, mapBindings fills an 11-slot array, and the private constructor forwards
 * the views in the parent's order. A viewModel variable is accepted by setVariable but not stored.
 * dirtyFlags therefore holds 0x2 after construction or invalidateAll, and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.VerificationFragmentViewModel;

public class VerificationFragmentBinding2 extends VerificationFragmentBinding {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray verificationViewIds;
    /**
     * The constructor body replaces -1 with 0x2, so -1 is never observed once construction
     * returns.
     */
    public long dirtyFlags = -1L;

    static {
        verificationViewIds = new SparseIntArray();

        // Numbering begins at 1 because the root FrameLayout occupies slot 0 unlisted.
        verificationViewIds.put(R.id.linearLayout27, 1);
        verificationViewIds.put(R.id.fragment_verification_user_mobile_text_view, 2);
        verificationViewIds.put(R.id.fragment_verification_code_input_linear_layout, 3);
        verificationViewIds.put(R.id.fragment_verification_code_edit_text, 4);
        verificationViewIds.put(R.id.fragment_verification_next_btn, 5);
        verificationViewIds.put(R.id.resend_text_view, 6);
        verificationViewIds.put(R.id.resend_code_loading_view, 7);
        verificationViewIds.put(R.id.fragment_verification_support_num_layout, 8);
        verificationViewIds.put(R.id.fragment_verification_support_num_textView, 9);
        verificationViewIds.put(R.id.loading_view, 10);
    }

    public VerificationFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: ten ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, verificationViewIds));
    }

    private VerificationFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 and 7 are both LottieAnimationView, for the main loader and the resend loader.
        // Passing them in swapped order casts fine but makes the main loading field drive the
        // resend animation. The same holds for the LinearLayout slots 3, 8 and 1.
        super(bindingComponent, root, 0

                , (PinEntryEditText) bindings[4]
                , (LinearLayout) bindings[3]
                , (MaterialButton) bindings[5]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[1]
                , (LottieAnimationView) bindings[10]
                , (LottieAnimationView) bindings[7]
                , (TextView) bindings[6]
        );

        ((FrameLayout) bindings[0]).setTag(null);

        // Stores the binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only 0x2 is ever written as a nonzero value, here and in invalidateAll.
            this.dirtyFlags = 0x2L;
        }

        // The pass this requests ends in executeBindings, which resets the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so the pass only marks itself complete.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * The argument is discarded and no dirty bit is set, so hasPendingBindings is unchanged by
     * this call.
     */
    @Override
    public void setViewModel(VerificationFragmentViewModel ViewModel) {
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel returns true. null passes the cast, another type throws
        // ClassCastException, and any other id returns false.
        if (com.vallatia.amlakplus.BR.viewModel == variableId) {
            setViewModel((VerificationFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
