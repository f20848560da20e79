/*
 * Binds a filter sheet layout with a close image, an apply button and one chip per construction
 * stage. mapBindings places the root in slot 0 and finds the other fifteen views by id through
 * sViewsWithIds. The constructor hands all of them to FilterSheetBinding. The layout declares no
 * variables, so each binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class FilterFormBinding extends FilterSheetBinding {

    /**
     * Slots 1 to 15 are assigned by view id; slot 0 is left for the root, which is why the
     * constructor asks for 16 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_imageView, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.linearLayout16, 3);
        sViewsWithIds.put(R.id.foundation_chip, 4);
        sViewsWithIds.put(R.id.excavation_chip, 5);
        sViewsWithIds.put(R.id.linearLayout8, 6);
        sViewsWithIds.put(R.id.skeleton_chip, 7);
        sViewsWithIds.put(R.id.porcelain_blade_roof_chip, 8);
        sViewsWithIds.put(R.id.linearLayout9, 9);
        sViewsWithIds.put(R.id.joinery_chip, 10);
        sViewsWithIds.put(R.id.hardening_chip, 11);
        sViewsWithIds.put(R.id.linearLayout10, 12);
        sViewsWithIds.put(R.id.ready_chip, 13);
        sViewsWithIds.put(R.id.built_chip, 14);
        sViewsWithIds.put(R.id.apply_btn, 15);
    }

    public FilterFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FilterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and follow FilterSheetBinding's parameter order, not slot
        // order. Two chips swapped here would still compile and run, but each field would hold the
        // other chip.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (MaterialButton) bindings[15],
                (Chip) bindings[14], (ImageView) bindings[1], (Chip) bindings[5], (Chip) bindings[4],
                (Chip) bindings[11], (Chip) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[3],
                (LinearLayout) bindings[6], (LinearLayout) bindings[9], (Chip) bindings[8], (Chip) bindings[13],
                (Chip) bindings[7], (TextView) bindings[2]);
        // Clears the tag that mapBindings used to find the root layout.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit, so hasPendingBindings reports true until the first pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The -1 start value is overwritten with 1 in the constructor, because field initializers run
     * before the constructor body.
     */
    public long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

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
