/*
 * Binds a small menu screen made of a relative layout, a back arrow, a linear layout and two
 * MaterialButtons, and forwards them to ButtonPairLayoutBase. The public constructor maps 6 slots
 * through viewIds. The private one casts them in the base constructor's order and tags the root
 * ConstraintLayout with this binding. Nothing is bound to data, so the scheduled pass only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class ProfileMenuBinding extends ButtonPairLayoutBase {
    // Binding state
    public long dirtyFlags = -1L;

    // View ID lookup table
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.relativeLayout3, 1);
        viewIds.put(R.id.back_arrow_imageView, 2);
        viewIds.put(R.id.linearLayout28, 3);
        viewIds.put(R.id.my_simcards_btn, 4);
        viewIds.put(R.id.my_ads_btn, 5);
    }

    public ProfileMenuBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 for the root plus slots 1 to 5 from viewIds gives 6 slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                6,
                null, viewIds
        ));
    }

    private ProfileMenuBinding(DataBindingComponent bindingComponent, View view, Object[] viewResult) {

        // Slots are passed in base parameter order, with 5 before 4. The two MaterialButtons share
        // a type, so exchanging slots 4 and 5 would still compile and bind them crosswise.
        super(
                bindingComponent,
                view,
                0,
                (ImageView) viewResult[2],
                (LinearLayout) viewResult[3],
                (MaterialButton) viewResult[5],
                (MaterialButton) viewResult[4],
                (RelativeLayout) viewResult[1]
        );

        // Set up root layout
        ((ConstraintLayout) viewResult[0]).setTag(null);

        // Set binding tag
        view.setTag(R.id.dataBinding, this);

        // Initialize dirty flags
        synchronized (this) {
            // One pending pass, which the requestRebind call below schedules.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so the pass only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // The flag is pending from construction or invalidateAll until executeBindings
                // clears it.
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
