/*
 * Concrete ListLayoutBinding for the recycler list layout. viewIdMap gives four ids slots 1 to 4,
 * mapBindings fills a five-slot array with the ConstraintLayout root at slot 0, and the
 * constructor casts the slots into the base fields. Binding passes only clear the dirty flags
 * because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.R;

public class RecyclerListBindingImpl extends ListLayoutBinding {

    public long mDirtyFlags = -1;

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(R.id.loading_layout, 1);
        viewIdMap.put(R.id.swipe_refresh_layout, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.adapter_loadingView, 4);

    }

    public RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus one for each of the four ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of order: bindings[4], from R.id.adapter_loadingView,
        // becomes adapterLoadingView, and bindings[2], from R.id.swipe_refresh_layout, becomes the
        // last argument.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4],
                (ConstraintLayout) bindings[1], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Nonzero, so a pass stays pending until executeBindings clears it.
            mDirtyFlags = 0x01L;
        }
        requestRebind();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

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
