/*
 * Binds a search screen under a CoordinatorLayout root. The screen has an app bar, a logo, a
 * divider, a back arrow, a search field and action view, a horizontal scroll view with six chips,
 * and a swipe-refresh RecyclerView with a loading view and layout. The public constructor maps 18
 * slots with viewIds. The private one casts each slot, passes them to ProjectFilterLayoutBase in
 * its parameter order and then tags the root with this binding. The layout has no variables, so
 * binding passes do no work on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class SearchScreenBinding extends ProjectFilterLayoutBase {
    // Binding state
    public long dirtyFlags = -1L;

    // View ID lookup table
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 17 here match the indexes cast in the private constructor. Adding a view
        // needs a new entry here, a larger slot count and a new constructor argument.
        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.logo, 2);
        viewIds.put(R.id.verticalLine_logo, 3);
        viewIds.put(R.id.back_arrow_imageView, 4);
        viewIds.put(R.id.search_editText, 5);
        viewIds.put(R.id.search_view_action, 6);
        viewIds.put(R.id.chips_horizontalScrollView, 7);
        viewIds.put(R.id.area_chip, 8);
        viewIds.put(R.id.price_chip, 9);
        viewIds.put(R.id.estateType_chip, 10);
        viewIds.put(R.id.transaction_chip, 11);
        viewIds.put(R.id.region_chip, 12);
        viewIds.put(R.id.filter_chip, 13);
        viewIds.put(R.id.swipe_refresh_layout, 14);
        viewIds.put(R.id.recyclerView, 15);
        viewIds.put(R.id.adapter_loadingView, 16);
        viewIds.put(R.id.loading_layout, 17);
    }

    public SearchScreenBinding(DataBindingComponent bindingComponent, View view) {
        // Eighteen slots: 0 for the root and 1 to 17 from viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                18,
                null, viewIds
        ));
    }

    private SearchScreenBinding(DataBindingComponent bindingComponent, View view, Object[] viewResult) {

        // Arguments follow the base constructor's order, not slot order. The loading view (16) and
        // loading layout (17) come early, and the six Chip slots 8 to 13 are interleaved, so
        // exchanging any two chips would compile and bind them crosswise.
        super(
                bindingComponent,
                view,
                0,
                (RelativeLayout) viewResult[16],
                (AppBarLayout) viewResult[1],
                (Chip) viewResult[8],
                (ImageView) viewResult[4],
                (HorizontalScrollView) viewResult[7],
                (Chip) viewResult[10],
                (Chip) viewResult[13],
                (ConstraintLayout) viewResult[17],
                (ImageView) viewResult[2],
                (Chip) viewResult[9],
                (RecyclerView) viewResult[15],
                (Chip) viewResult[12],
                (EditText) viewResult[5],
                (View) viewResult[6],
                (SwipeRefreshLayout) viewResult[14],
                (Chip) viewResult[11],
                (View) viewResult[3]
        );

        // Set up root layout
        ((CoordinatorLayout) viewResult[0]).setTag(null);

        // Set binding tag
        view.setTag(R.id.dataBinding, this);

        // Initialize dirty flags
        synchronized (this) {
            // Marks one pass as pending, and the requestRebind below schedules it.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction or invalidateAll until the next pass has run.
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
