/*
 * Binds the search results layout to the view fields of FileingFragmentBaseBinding. That layout
 * has an app bar with logo and back arrow, a row of five chips in a horizontal scroll view, a
 * RecyclerView inside a SwipeRefreshLayout, an extended floating action button and loading views.
 * The public constructor maps the ids to slots with mapBindings, and the private one casts each
 * slot into its superclass parameter, tags the root and schedules a pass. With no variables bound,
 * executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class SearchResultsBindingImpl extends FileingFragmentBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 15 without gaps or repeats; slot 0 is the root CoordinatorLayout.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.verticalLine_logo, 3);
        sViewsWithIds.put(R.id.back_arrow_imageView, 4);
        sViewsWithIds.put(R.id.chips_horizontalScrollView, 5);
        // Chip slots 6 to 10 are listed in layout order, but the superclass takes them in a
        // different order, see the casts below.
        sViewsWithIds.put(R.id.area_chip, 6);
        sViewsWithIds.put(R.id.price_chip, 7);
        sViewsWithIds.put(R.id.estateType_chip, 8);
        sViewsWithIds.put(R.id.transaction_chip, 9);
        sViewsWithIds.put(R.id.filter_chip, 10);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.adapter_loadingView, 13);
        sViewsWithIds.put(R.id.limit_fab, 14);
        sViewsWithIds.put(R.id.loading_layout, 15);
    }

    public SearchResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: 15 ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private SearchResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots. area_chip (6) comes before
        // estateType_chip (8), filter_chip (10) and price_chip (7), and transaction_chip (9) is
        // near the end. Swapping two chip slots above without swapping their casts here would put
        // each chip in the other's field, with no cast error to flag it.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (android.view.View) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The one bit used marks the initial pass as pending.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No expressions to evaluate, so finishing the pass is just clearing the flags.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending, including the all-ones field initializer,
                // though the constructor replaces that with 1.
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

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
