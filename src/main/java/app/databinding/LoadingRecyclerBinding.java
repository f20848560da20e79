/*
 * Ties a layout of a loading ConstraintLayout, a swipe-to-refresh list and an adapter loading view
 * to RecyclerLoadingLayoutBaseBinding. The public constructor has ViewDataBinding.mapBindings fill
 * five slots via VIEWS_BY_ID, and the private one casts them into the base constructor.
 * Construction and invalidateAll set dirtyFlags to 1 and request a rebind; executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.R;

public class LoadingRecyclerBinding extends RecyclerLoadingLayoutBaseBinding  {

    public static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root ConstraintLayout, and loading_layout at slot 1 is a second
        // ConstraintLayout, so the two casts share a type but refer to different views.
        VIEWS_BY_ID.put(R.id.loading_layout, 1);
        VIEWS_BY_ID.put(R.id.swipe_refresh_layout, 2);
        VIEWS_BY_ID.put(R.id.recyclerView, 3);
        VIEWS_BY_ID.put(R.id.adapter_loadingView, 4);
    }

    public LoadingRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_BY_ID));
    }

    private LoadingRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is slots 4, 1, 3, 2: the adapter loading view, the loading layout, the
        // list, then the refresh layout.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    /**
     * Example: this returns true right after construction while dirtyFlags is 1, and false once
     * executeBindings has set it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
