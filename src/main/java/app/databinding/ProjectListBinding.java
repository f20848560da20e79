/*
 * Binding for a project list screen, built on FilterListBinding. It has an app bar with a logo and
 * back arrow, a scrollable chip row with a filter chip, a swipe-refresh recycler view, a loading
 * overlay and an extended floating action button. mapBindings fills a twelve-slot array from
 * sViewsWithIds, with slot 0 as the root CoordinatorLayout, and the private constructor casts each
 * slot into the superclass's order. No variables are declared, so a binding pass only clears the
 * single pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class ProjectListBinding extends FilterListBinding {

    /**
     * Ids map to slots 1 to 11. Slot 9, the adapter loading view, is passed first to the
     * superclass, ahead of the app bar in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.verticalLine_logo, 3);
        sViewsWithIds.put(R.id.back_arrow_imageView, 4);
        sViewsWithIds.put(R.id.chips_horizontalScrollView, 5);
        sViewsWithIds.put(R.id.filter_chip, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.adapter_loadingView, 9);
        sViewsWithIds.put(R.id.limit_fab, 10);
        sViewsWithIds.put(R.id.loading_layout, 11);
    }

    public ProjectListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 must stay above the highest slot number, 11, so any new id added
        // above needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ProjectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.view.View) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Tagging the root with this object lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 is the only flag used, marking one pending pass until executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true between construction or invalidateAll and the next binding pass.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initial all-ones value is replaced by 0x1 in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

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
