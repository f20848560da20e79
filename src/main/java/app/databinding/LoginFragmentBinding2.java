/*
 * Binds the login fragment's layout to the view fields of LoginFragmentBinding. The layout holds a
 * mobile number field, a next button, a loading animation and a support-number row. A static id
 * table assigns slots 1 to 6, mapBindings collects the views, and the private constructor passes
 * them to the parent in order. The view model variable is accepted through setVariable and
 * setViewModel but not stored. dirtyFlags therefore only moves between 0x2, set at construction
 * and by invalidateAll, and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.viewModel.LoginFragmentViewModel;

public class LoginFragmentBinding2 extends LoginFragmentBinding {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray loginViewIds;
    /**
     * Overwritten with 0x2 in the constructor body, so -1 is never seen once construction returns.
     */
    public long dirtyFlags = -1L;

    static {
        loginViewIds = new SparseIntArray();

        // Slot 0 is the root FrameLayout, which is not listed, so numbering begins at 1.
        loginViewIds.put(R.id.linearLayout24, 1);
        loginViewIds.put(R.id.fragment_login_mobile_edit_text, 2);
        loginViewIds.put(R.id.fragment_login_next_btn, 3);
        loginViewIds.put(R.id.loading_view, 4);
        loginViewIds.put(R.id.fragment_login_support_num_layout, 5);
        loginViewIds.put(R.id.fragment_login_support_num_textView, 6);
    }

    public LoginFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: six listed ids plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, loginViewIds));
    }

    private LoginFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 1 are both LinearLayout. Exchanging them compiles and casts but gives the
        // support row and the outer layout each other's field.
        super(bindingComponent, root, 0

                , (EditText) bindings[2]
                , (MaterialButton) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[1]
                , (LottieAnimationView) bindings[4]
        );

        ((FrameLayout) bindings[0]).setTag(null);

        // Registers this binding on the root view so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the only nonzero value this class ever writes, here and in invalidateAll.
            this.dirtyFlags = 0x2L;
        }

        // The scheduled pass ends in executeBindings, which sets the flag back to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on binding expressions, so clearing the flag finishes the pass.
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
     * The argument is neither kept nor used to set a dirty bit. Calling this directly or through
     * setVariable leaves every view and hasPendingBindings unchanged.
     */
    @Override
    public void setViewModel(LoginFragmentViewModel ViewModel) {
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
        // Only BR.viewModel is handled. A null argument passes the cast, but an object of another
        // type throws ClassCastException. Any other id returns false without reading the argument.
        if (com.vallatia.amlakplus.BR.viewModel == variableId) {
            setViewModel((LoginFragmentViewModel) variable);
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
