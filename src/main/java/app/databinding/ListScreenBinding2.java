/*
 * Binds a list screen whose root is a CoordinatorLayout. mapBindings finds eight views by id in
 * slots 1 to 8: the app bar, logo, logo line, back arrow, swipe refresh layout, recycler and two
 * loading views. The constructor passes them to RecyclerRefreshBinding. No variables are declared,
 * so a binding pass only clears the dirty flag.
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

public class ListScreenBinding2 extends RecyclerRefreshBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.verticalLine_logo, 3);
        sViewsWithIds.put(R.id.back_arrow_imageView, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.adapter_loadingView, 7);
        sViewsWithIds.put(R.id.loading_layout, 8);
    }


    public ListScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 is the root and slots 1 to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ListScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional. Slot 7 goes first as a RelativeLayout and slot 8 fourth as
        // a ConstraintLayout, so changing either the ids or the parameter order needs the other
        // updated.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[7], (AppBarLayout) bindings[1],
                (ImageView) bindings[4], (ConstraintLayout) bindings[8], (ImageView) bindings[2],
                (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (View) bindings[3]);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit until the first pass clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();

    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The -1 start value never survives construction; the constructor body overwrites it with 1.
     */
    public long mDirtyFlags = -1L;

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
