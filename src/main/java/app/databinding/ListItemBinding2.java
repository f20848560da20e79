/*
 * Binds a layout whose root is a ConstraintLayout holding a swipe-refresh layout, a RecyclerView,
 * a loading view and a loading layout. It maps 5 slots through viewIds, passes slots 1 to 4 to
 * RecyclerRefreshLayoutBase and tags the root view with itself. The layout declares no variables,
 * so each binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.R;

public class ListItemBinding2 extends RecyclerRefreshLayoutBase {
    // Binding state
    public long dirtyFlags = -1L;

    // View ID lookup table
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.swipe_refresh_layout, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.adapter_loadingView, 3);
        viewIds.put(R.id.loading_layout, 4);
    }

    public ListItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Five slots are needed: slot 0 holds the root and slots 1 to 4 come from viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                5,
                null, viewIds
        ));
    }

    private ListItemBinding2(DataBindingComponent bindingComponent, View view, Object[] viewResult) {

        // Slots are passed in base constructor order: 3 is the loading view cast as a
        // RelativeLayout, 4 the loading layout, 2 the RecyclerView and 1 the swipe-refresh layout.
        super(
                bindingComponent,
                view,
                0,
                (RelativeLayout) viewResult[3],
                (ConstraintLayout) viewResult[4],
                (RecyclerView) viewResult[2],
                (SwipeRefreshLayout) viewResult[1]
        );

        // Set up root layout
        ((ConstraintLayout) viewResult[0]).setTag(null);

        // Set binding tag
        view.setTag(R.id.dataBinding, this);

        // Initialize dirty flags
        synchronized (this) {
            // The value 1 marks one pending pass, and the requestRebind call below schedules it.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so the pass only clears the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is nonzero from construction or invalidateAll until the next executeBindings.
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
