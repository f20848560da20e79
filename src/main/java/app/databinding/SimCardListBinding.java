/*
 * Collects eight views found by id under a coordinator root and hands them to the parent binding
 * class. They include a floating action button and a list with its loading view. No variables or
 * observable fields are bound, so dirtyFlags alone marks whether a pass is pending: it is set to 1
 * on construction and by invalidateAll, and executeBindings clears it.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.vallatia.amlakplus.R;

public class SimCardListBinding extends ViewDataBindingBase5 {
    /**
     * These ids fill slots 1 to 8; the root takes slot 0.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndices.put(R.id.appBarLayout, 1);
        viewIndices.put(R.id.relativeLayout3, 2);
        viewIndices.put(R.id.back_arrow_imageView, 3);
        viewIndices.put(R.id.swipe_refresh_layout, 4);
        viewIndices.put(R.id.recyclerView, 5);
        viewIndices.put(R.id.adapter_loadingView, 6);
        viewIndices.put(R.id.add_simcard_fab, 7);
        viewIndices.put(R.id.loading_layout, 8);
    }

    public SimCardListBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots hold the root plus the highest mapped slot, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndices));
    }

    private SimCardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 2 are both RelativeLayout and sit first and seventh in the argument list, so
        // the casts cannot tell them apart; only argument order keeps each in its parent field. 0
        // is the observable-field count.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[6], (ExtendedFloatingActionButton) bindings[7],
                (AppBarLayout) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[8],
                (RecyclerView) bindings[5], (RelativeLayout) bindings[2], (SwipeRefreshLayout) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view depends on data.
            this.dirtyFlags = 0L;
        }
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
