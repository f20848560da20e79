/*
 * Concrete binding for a form layout with a ScrollView root. Its views are several titles, three
 * TextInputLayout and TextInputEditText pairs, a city Spinner, a region text, a check box, a
 * button and a loading layout with a Lottie animation. The 20 mapped slots are passed to
 * SignUpFormBinding. A SignUpFormViewModel is accepted through setVariable, while executeBindings
 * reads no data and only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.SignUpFormViewModel;

public class SignUpFormBinding2 extends SignUpFormBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // Slots 1 to 19 are assigned by view id; slot 0 is the ScrollView root, so 20 slots are
        // requested.
        VIEW_INDEXES.put(R.id.textView33, 1);
        VIEW_INDEXES.put(R.id.textView52, 2);
        VIEW_INDEXES.put(R.id.identifier_code_textInputLayout, 3);
        VIEW_INDEXES.put(R.id.identifier_code_editText, 4);
        VIEW_INDEXES.put(R.id.textView34, 5);
        VIEW_INDEXES.put(R.id.firstname_textInputLayout, 6);
        VIEW_INDEXES.put(R.id.firstname_editText, 7);
        VIEW_INDEXES.put(R.id.textView35, 8);
        VIEW_INDEXES.put(R.id.lastname_textInputLayout, 9);
        VIEW_INDEXES.put(R.id.lastname_editText, 10);
        VIEW_INDEXES.put(R.id.textView41, 11);
        VIEW_INDEXES.put(R.id.city_spinner, 12);
        VIEW_INDEXES.put(R.id.textView36, 13);
        VIEW_INDEXES.put(R.id.region_textView, 14);
        VIEW_INDEXES.put(R.id.register_btn, 15);
        VIEW_INDEXES.put(R.id.loading_view, 16);
        VIEW_INDEXES.put(R.id.textView38, 17);
        VIEW_INDEXES.put(R.id.rules_checkBox, 18);
        VIEW_INDEXES.put(R.id.loading_layout, 19);
    }

    /**
     * Pending-work bits guarded by this object's monitor: the constructor and invalidateAll set
     * 0x2, and executeBindings clears every bit. The initial -1 is replaced before the first pass.
     */
    public long dirtyFlags = -1;

    public SignUpFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, VIEW_INDEXES));
    }

    // Views are mapped once and handed on, since the super call must come first.
    private SignUpFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view's type, and a mismatch throws ClassCastException. Argument
        // order follows the base constructor, not slot order: slot 12, the Spinner, comes first
        // and slot 2 last.
        super(bindingComponent, root, 0,
                (Spinner) bindings[12],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3],
                (TextInputEditText) bindings[10],
                (TextInputLayout) bindings[9],
                (ConstraintLayout) bindings[19],
                (LottieAnimationView) bindings[16],
                (TextView) bindings[14],
                (MaterialButton) bindings[15],
                (MaterialCheckBox) bindings[18],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[13],
                (TextView) bindings[17],
                (TextView) bindings[11],
                (TextView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 marks a full pass as owed; requestRebind schedules it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from the constructor or invalidateAll, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so the pass only resets the flags, which clears
        // hasPendingBindings.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(SignUpFormViewModel ViewModel) {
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
        // Only the viewModel id is accepted. Its value is cast to SignUpFormViewModel, which
        // throws ClassCastException for another type, then handed to setViewModel, and true is
        // returned. Any other id returns false.
        boolean variableSet = true;
        if (com.vallatia.amlakplus.BR.viewModel == variableId) {
            setViewModel((SignUpFormViewModel) variable);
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
