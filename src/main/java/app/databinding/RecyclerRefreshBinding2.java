/*
 * Binding for a ConstraintLayout root that holds a swipe-refresh recycler view and a loading
 * overlay, built on RecyclerScreenBinding. mapBindings fills a five-slot array from the four ids
 * in sViewsWithIds plus the root at slot 0. The private constructor passes slots 3, 4, 2 and 1, in
 * that order, to the superclass. No variables are declared, so executeBindings only clears the
 * flag set at construction or by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class RecyclerRefreshBinding2 extends RecyclerScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.adapter_loadingView, 3);
        sViewsWithIds.put(R.id.loading_layout, 4);
    }

    public RecyclerRefreshBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 must stay above the highest slot number, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RecyclerRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this object lets the binding be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x1 marks one pending pass, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
