/*
 * Binds a pull-to-refresh list layout to the four view fields of RefreshListBinding. The public
 * constructor has mapBindings fill a 5-slot array from the tree using sViewsWithIds. The private
 * constructor casts slots 1 to 4 for the superclass and clears the root's tag. After that only
 * mDirtyFlags changes: the constructor and invalidateAll set it to 1, executeBindings clears it,
 * and hasPendingBindings reads it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class RefreshListBinding2 extends RefreshListBinding {


    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so the mapped indices start at 1.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.adapter_loadingView, 3);
        // 4 is the highest index, which fixes the array size at 5.
        sViewsWithIds.put(R.id.loading_layout, 4);
    }

    /**
     * Field initialisers run after super(...) returns, so the superclass constructor sees 0 here
     * rather than -1.
     */
    public long mDirtyFlags = -1L;

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {

        // The size 5 is the highest mapped index plus one. A missing view leaves a null slot,
        // which the casts below pass on unchanged.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        5,
                        null, sViewsWithIds));
    }

    private RefreshListBinding2(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // Passed in the superclass parameter order: slot 3 the RelativeLayout, slot 4 the
        // ConstraintLayout, slot 2 the RecyclerView and slot 1 the SwipeRefreshLayout. A type
        // mismatch in the layout throws ClassCastException here.
        super(bindingComponent,
                root,
                0,
                (android.widget.RelativeLayout) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        ((View) root).setTag(R.id.dataBinding, this);
        // Locked because a plain long write is neither atomic nor visible across threads in Java.
        // It is set before requestRebind so the pass finds work.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
