/*
 * Binds a layout with a CoordinatorLayout root, a header with logo and back arrow, a refreshable
 * RecyclerView and loading views, with no variables or observable fields. viewIdMap gives eight
 * ids slots 1 to 8, mapBindings fills a 9-slot array, and the private constructor casts those
 * slots into the superclass constructor. dirtyFlags is set by the constructor and invalidateAll,
 * cleared by executeBindings and reported by hasPendingBindings.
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

import com.vallatia.amlakplus.R;

public class SwipeRecyclerAltBinding extends ImageListAltBaseBinding {
    /**
     * Insertion order sets the slot numbers; reordering these puts lines out of step with the
     * private constructor's indices.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // index 0 is the root view, so view ids start at 1
        int i = 1;
        viewIdMap.put(R.id.relativeLayout6, i++);
        viewIdMap.put(R.id.logo, i++);
        viewIdMap.put(R.id.verticalLine_logo, i++);
        viewIdMap.put(R.id.back_arrow_imageView, i++);
        viewIdMap.put(R.id.swipe_refresh_layout, i++);
        viewIdMap.put(R.id.recycler_view, i++);
        viewIdMap.put(R.id.adapter_loadingView, i++);
        viewIdMap.put(R.id.loading_layout, i++);
    }

    public SwipeRecyclerAltBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9 /*numBindings*/, null, viewIdMap));
    }
    private SwipeRecyclerAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // For example, adapter_loadingView, seventh in the map, is bindings[7] and goes to the
        // first RelativeLayout parameter, while relativeLayout6 in slot 1 is the second
        // RelativeLayout. Swapping these two would compile silently.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[7], (ImageView) bindings[4],
                (ConstraintLayout) bindings[8], (ImageView) bindings[2], (RecyclerView) bindings[6],
                (RelativeLayout) bindings[1], (SwipeRefreshLayout) bindings[5], (View) bindings[3]);


        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // Queues the first pass, which only resets dirtyFlags to 0.
        requestRebind();
    }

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
