/*
 * Binds a search results screen to the view fields of SearchResultsBinding. The screen has an app
 * bar with a search field and step and region chips, a pull-to-refresh list, and loading views.
 * The static table assigns 13 ids to slots 1 to 13, mapBindings fills a 14-slot array, and the
 * private constructor forwards the views in the parent's order. No variables or observed fields
 * are declared. The binding keeps only dirtyFlags under its lock: 0x1 after construction or
 * invalidateAll, and 0 after executeBindings.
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

public class SearchListBinding extends SearchResultsBinding {

    // layout view ids mapped to their index in the bindings array
    public static final SparseIntArray searchViewIds;
    /**
     * -1 is overwritten with 0x1 during construction and is never visible afterwards.
     */
    public long dirtyFlags = -1L;

    static {
        searchViewIds = new SparseIntArray();

        // Slot 0 belongs to the root CoordinatorLayout, which is not listed here.
        searchViewIds.put(R.id.appBarLayout, 1);
        searchViewIds.put(R.id.logo, 2);
        searchViewIds.put(R.id.verticalLine_logo, 3);
        searchViewIds.put(R.id.back_arrow_imageView, 4);
        searchViewIds.put(R.id.search_editText, 5);
        searchViewIds.put(R.id.search_view_action, 6);
        searchViewIds.put(R.id.chips_horizontalScrollView, 7);
        searchViewIds.put(R.id.step_chip, 8);
        searchViewIds.put(R.id.region_chip, 9);
        searchViewIds.put(R.id.swipe_refresh_layout, 10);
        searchViewIds.put(R.id.recyclerView, 11);
        searchViewIds.put(R.id.adapter_loadingView, 12);
        searchViewIds.put(R.id.loading_layout, 13);
    }

    public SearchListBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 13 ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, searchViewIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 3 are cast only to View, so that cast cannot fail whatever widget has those
        // ids. Swapping them, or swapping the two chips at slots 9 and 8, binds the wrong views
        // with no error.
        super(bindingComponent, root, 0

                , (RelativeLayout) bindings[12]
                , (AppBarLayout) bindings[1]
                , (ImageView) bindings[4]
                , (HorizontalScrollView) bindings[7]
                , (ConstraintLayout) bindings[13]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[11]
                , (Chip) bindings[9]
                , (EditText) bindings[5]
                , (View) bindings[6]
                , (Chip) bindings[8]
                , (SwipeRefreshLayout) bindings[10]
                , (View) bindings[3]
        );

        ((CoordinatorLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock that hasPendingBindings and executeBindings also take.
            this.dirtyFlags = 0x1L;
        }

        // The scheduled pass reaches executeBindings and clears the flag.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views depend on binding expressions, so only the flag changes.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The value after construction is 0x1, so a new binding reports pending work until its
            // first pass.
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
            // Same value as the constructor, so the view state after the next pass matches a fresh
            // binding.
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
