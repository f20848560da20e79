/*
 * Binds a pull-to-refresh list layout to RecyclerRefreshBaseBinding. viewIds numbers four ids 1 to
 * 4, and mapBindings fills a 5-slot array with the root in slot 0. The constructor passes the
 * casts, registers the binding on the root view and requests a first pass. dirtyFlags records
 * whether that pass is still due, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class RecyclerRefreshBinding3 extends RecyclerRefreshBaseBinding  {

    /**
     * Example: recyclerView is slot 3 and becomes the base class's recyclerView. loading_layout is
     * slot 1 and is passed as contentLayout, while slot 4, from adapter_loadingView, is passed as
     * loadingLayout.
     */
    public static final  android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.loading_layout, 1);
        viewIds.put(R.id.swipe_refresh_layout, 2);
        viewIds.put(R.id.recyclerView, 3);
        viewIds.put(R.id.adapter_loadingView, 4);
    }

    public long dirtyFlags = -1;

    public RecyclerRefreshBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private RecyclerRefreshBinding3(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view , 0,
                (android.widget.RelativeLayout) objs[4],
                (androidx.constraintlayout.widget.ConstraintLayout) objs[1],
                (androidx.recyclerview.widget.RecyclerView) objs[3],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) objs[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is bound to the views, so a pass only clears the flag that the constructor or
     * invalidateAll set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
