/*
 * Binds a menu screen with an app bar, a logo, a divider view, a back arrow, three linear layouts
 * and five MaterialButtons, and hands them to AppBarButtonsLayoutBase. mapBindings finds the views
 * into 13 slots using viewIds. The private constructor casts them in the base constructor's order,
 * and the root ConstraintLayout is tagged with this binding. The layout has no variables, so
 * binding passes do no work on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class MainMenuBinding extends AppBarButtonsLayoutBase {
    // Binding state
    public long dirtyFlags = -1L;

    // View ID lookup table
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.logo, 2);
        viewIds.put(R.id.verticalLine_logo, 3);
        viewIds.put(R.id.back_arrow_imageView, 4);
        viewIds.put(R.id.linearLayout, 5);
        viewIds.put(R.id.project_list_btn, 6);
        viewIds.put(R.id.project_map_btn, 7);
        viewIds.put(R.id.linearLayout2, 8);
        viewIds.put(R.id.builders_list_btn, 9);
        viewIds.put(R.id.builders_fileing_btn, 10);
        viewIds.put(R.id.linearLayout3, 11);
        viewIds.put(R.id.requests_btn, 12);
    }

    public MainMenuBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root and the 12 entries in viewIds fill slots 1 to 12, so the array needs
        // 13 slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                13,
                null, viewIds
        ));
    }

    private MainMenuBinding(DataBindingComponent bindingComponent, View view, Object[] viewResult) {

        // The order matches the base constructor, not the slot numbers. For example, slot 10 comes
        // before slot 9, and slot 3 is passed last as a plain View; exchanging two of the
        // MaterialButton slots would compile but bind the wrong buttons.
        super(
                bindingComponent,
                view,
                0,
                (AppBarLayout) viewResult[1],
                (ImageView) viewResult[4],
                (MaterialButton) viewResult[10],
                (MaterialButton) viewResult[9],
                (LinearLayout) viewResult[5],
                (LinearLayout) viewResult[8],
                (LinearLayout) viewResult[11],
                (ImageView) viewResult[2],
                (MaterialButton) viewResult[6],
                (MaterialButton) viewResult[7],
                (MaterialButton) viewResult[12],
                (View) viewResult[3]
        );

        // Set up root layout
        ((ConstraintLayout) viewResult[0]).setTag(null);

        // Set binding tag
        view.setTag(R.id.dataBinding, this);

        // Initialize dirty flags
        synchronized (this) {
            // Pending-pass flag that executeBindings clears after requestRebind schedules it.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass has no view work, so it only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between construction or invalidateAll and the next
            // executeBindings.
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
