/*
 * Binds a dialog layout made of a close image, two text views, three linear layouts, five chips
 * and an apply button, and hands each view to BuildingItemLayoutBase. The public constructor asks
 * mapBindings for 13 slots: slot 0 is the root and slots 1 to 12 come from the viewIds table. The
 * private constructor then casts each slot to its widget type. No variables or observable fields
 * are bound, so dirtyFlags only records whether the one scheduled pass has run.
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

public class ActivityFilterDialogBinding extends BuildingItemLayoutBase {
    /**
     * All bits are set until the constructor narrows the value to 1, and any nonzero value means a
     * binding pass is still pending.
     */
    public long dirtyFlags = -1L;

    public ActivityFilterDialogBinding(DataBindingComponent bindingComponent, View view) {
        // The slot count 13 must exceed the highest index in viewIds, which is 12. If a view is
        // missing from the layout, its slot stays null and the cast below passes the null through.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                13,
                null, viewIds
        ));
    }

    private ActivityFilterDialogBinding(DataBindingComponent bindingComponent, View view, Object[] views) {

        // Arguments follow the base constructor's parameter order, not slot order, so exchanging
        // two slots of the same type, such as two Chips, would still compile but bind the wrong
        // view. The 0 is the number of observable local fields.
        super(
                bindingComponent,
                view,
                0,
                (ConstraintLayout) views[0],
                (MaterialButton) views[12],
                (ImageView) views[1],
                (Chip) views[8],
                (Chip) views[11],
                (Chip) views[4],
                (LinearLayout) views[7],
                (LinearLayout) views[10],
                (LinearLayout) views[3],
                (Chip) views[5],
                (TextView) views[2],
                (TextView) views[6],
                (Chip) views[9]
        );

        rootLayout.setTag(null);

        // Storing this binding under the dataBinding key lets DataBindingUtil.getBinding find it
        // from the root view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // The value 1 marks one pass as pending, and the requestRebind call below schedules
            // it.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Maps layout view ids to slot indexes in the array that mapBindings returns. As a static
     * field it is filled when the class initializes, before any constructor reads it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.close_imageView, 1);
        viewIds.put(R.id.textView6, 2);
        viewIds.put(R.id.linearLayout13, 3);
        viewIds.put(R.id.least_activity_chip, 4);
        viewIds.put(R.id.most_activity_chip, 5);
        viewIds.put(R.id.textView8, 6);
        viewIds.put(R.id.linearLayout10, 7);
        viewIds.put(R.id.last_15_days_chip, 8);
        viewIds.put(R.id.yesterday_chip, 9);
        viewIds.put(R.id.linearLayout12, 10);
        viewIds.put(R.id.last_30_days_chip, 11);
        viewIds.put(R.id.apply_btn, 12);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so the pass only clears the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction or invalidateAll until executeBindings runs, and the
            // flag is read under the same lock its writers use.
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
