/*
 * Links a toolbar-and-list layout to the seven view fields of ListScreenBinding4. The public
 * constructor has mapBindings walk the tree once into an 8-slot array indexed by sViewsWithIds.
 * The private constructor casts slots 1 to 7 for the superclass and clears the CoordinatorLayout
 * root's tag. Afterwards only mDirtyFlags changes: it is set to 1 by the constructor and
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings, always under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class ToolbarListBinding2 extends ListScreenBinding4 {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root. Ids appbar to loading view take slots 1 to 7, and 7
        // sets the array size to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.verticalLine_logo, 3);
        sViewsWithIds.put(R.id.back_arrow_imageView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.adapter_loadingView, 6);
        sViewsWithIds.put(R.id.loading_layout, 7);
    }
    /**
     * Because field initialisers follow the super(...) call, the superclass constructor sees 0
     * here, not -1.
     */
    public long mDirtyFlags = -1L;

    public ToolbarListBinding2(DataBindingComponent bindingComponent, View root) {
        // The size 8 is the highest mapped index, 7, plus one. An absent view leaves a null slot
        // that the casts pass through.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ToolbarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, beginning with bindings[6], the loading
        // RelativeLayout. Each slot from 1 to 7 is passed once, and a layout type mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[6]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.view.View) bindings[3]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((View) root).setTag(R.id.dataBinding, this);
        // The lock makes the long write atomic and visible to whichever thread runs the pass. It
        // is set before requestRebind so that pass finds work.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No variables are declared, so resetting the flag is the whole pass and no view is
        // changed.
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
