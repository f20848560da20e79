/*
 * Collects 16 views found by id under a coordinator root, passes them to the parent binding class,
 * and registers the binding on the root. The layout binds no variables or observable fields, so
 * the only state is dirtyFlags, locked on the instance. Construction and invalidateAll set it to 1
 * and request a pass, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.R;

/**
 * The parent lives in the databinding package rather than app.databinding, so it is named in full.
 */
public class EditProfileBinding extends databinding.FragmentEditAdvisorBinding {
    /**
     * The root is not listed; it occupies slot 0, and these ids fill slots 1 to 16.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndices.put(R.id.appBarLayout, 1);
        viewIndices.put(R.id.logo, 2);
        viewIndices.put(R.id.verticalLine_logo, 3);
        viewIndices.put(R.id.back_arrow_imageView, 4);
        viewIndices.put(R.id.swipe_refresh_layout, 5);
        viewIndices.put(R.id.textView34, 6);
        viewIndices.put(R.id.firstname_textInputLayout, 7);
        viewIndices.put(R.id.et_firstname, 8);
        viewIndices.put(R.id.textView35, 9);
        viewIndices.put(R.id.lastname_textInputLayout, 10);
        viewIndices.put(R.id.et_lastname, 11);
        viewIndices.put(R.id.textView36, 12);
        viewIndices.put(R.id.region_textView, 13);
        viewIndices.put(R.id.save_btn, 14);
        viewIndices.put(R.id.loading_save, 15);
        viewIndices.put(R.id.loading_layout, 16);
    }

    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots hold the root at slot 0 plus slots 1 to 16; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIndices));
    }

    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observable-field count. The parent receives the views in its own order,
        // starting with slots 1, 4, 8 and 11, so moving a view to another slot means changing both
        // its cast and its position in this list.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[4],
                (TextInputEditText) bindings[8], (TextInputEditText) bindings[11], (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[10], (ConstraintLayout) bindings[16], (LottieAnimationView) bindings[15],
                (ImageView) bindings[2], (TextView) bindings[13], (MaterialButton) bindings[14],
                (SwipeRefreshLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[12], (View) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
        // A pass has nothing to evaluate, so it only marks the binding clean.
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
