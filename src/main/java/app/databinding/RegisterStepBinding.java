/*
 * Binds a registration step layout to the view fields of LoadingButtonBinding: a close icon, a
 * title, a chips layout, a register button and a loading layout. The static table gives these ids
 * slots 1 to 5, and mapBindings collects them into a six-slot array. The private constructor then
 * forwards the views in the parent's order. With no variables or observed fields, binding work is
 * only dirtyFlags moving from 0x1 to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class RegisterStepBinding extends LoadingButtonBinding {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray registerViewIds;
    /**
     * Replaced by 0x1 in the constructor body before any caller can read it.
     */
    public long dirtyFlags = -1L;

    static {
        registerViewIds = new SparseIntArray();

        // Slot 0 is the root ConstraintLayout, so the listed ids start at 1.
        registerViewIds.put(R.id.close_imageView, 1);
        registerViewIds.put(R.id.textView44, 2);
        registerViewIds.put(R.id.chips_layout, 3);
        registerViewIds.put(R.id.register_btn, 4);
        registerViewIds.put(R.id.loading_layout, 5);
    }

    public RegisterStepBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: ids 1 to 5 plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, registerViewIds));
    }

    private RegisterStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows LoadingButtonBinding's parameters, not slot numbers: the first
        // argument is slot 3, the chips layout, and the last is slot 2, the title.
        super(bindingComponent, root, 0

                , (LinearLayout) bindings[3]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[5]
                , (MaterialButton) bindings[4]
                , (TextView) bindings[2]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Ties the binding to the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }

        // Executed after the flag is set, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so resetting the flag is all the pass does.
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
