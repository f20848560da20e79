/*
 * Binds a list screen under a CoordinatorLayout root with an app bar, a logo, a divider view, a
 * back arrow, a swipe-refresh RecyclerView and a loading view, passing the views to
 * ListScreenLayoutBase. Construction maps 9 slots through viewIds, casts them into the base
 * constructor and stores this binding on the root view. No data is bound, so executeBindings only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallatia.amlakplus.R;

public class ToolbarListBinding extends ListScreenLayoutBase {
    /**
     * Set bits mean a pass is pending. The value starts at -1 and the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ToolbarListBinding(DataBindingComponent bindingComponent, View view) {
        // 9 slots: the root in slot 0 plus the 8 entries in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                9,
                null, viewIds
        ));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View view, Object[] viewResults) {

        // The order follows the base constructor: loading view 7 first, then app bar 1, back arrow
        // 4, loading layout 8, logo 2, RecyclerView 6, swipe refresh 5, and finally divider 3 as a
        // plain View.
        super(
                bindingComponent,
                view,
                0,
                (RelativeLayout) viewResults[7],
                (AppBarLayout) viewResults[1],
                (ImageView) viewResults[4],
                (ConstraintLayout) viewResults[8],
                (ImageView) viewResults[2],
                (RecyclerView) viewResults[6],
                (SwipeRefreshLayout) viewResults[5],
                (View) viewResults[3]
        );

        ((CoordinatorLayout) viewResults[0]).setTag(null);

        // This keyed tag lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // The value 1 records the single pending pass that requestRebind schedules.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Although declared after the constructors, this static table is filled when the class
     * initializes, before any constructor reads it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.logo, 2);
        viewIds.put(R.id.verticalLine_logo, 3);
        viewIds.put(R.id.back_arrow_imageView, 4);
        viewIds.put(R.id.swipe_refresh_layout, 5);
        viewIds.put(R.id.recyclerView, 6);
        viewIds.put(R.id.adapter_loadingView, 7);
        viewIds.put(R.id.loading_layout, 8);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so the pass only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is pending between construction or invalidateAll and the next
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
