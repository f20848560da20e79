/*
 * Binds a search screen layout to SearchFragmentRootBinding. Twelve view ids get slots 1 to 12,
 * among them the search field, a region chip, a swipe-refresh layout and a RecyclerView, and the
 * private constructor casts them into superclass order. Slot 0 is the CoordinatorLayout at the
 * top, whose tag is only cleared. The layout has no variables or observable fields, so dirtyFlags
 * only marks that a first or forced binding pass is due.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.R;

public class SearchScreenBindingImpl extends SearchFragmentRootBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.verticalLine_logo, 3);
        sViewsWithIds.put(R.id.back_arrow_imageView, 4);
        sViewsWithIds.put(R.id.search_editText, 5);
        sViewsWithIds.put(R.id.search_view_action, 6);
        sViewsWithIds.put(R.id.chips_horizontalScrollView, 7);
        sViewsWithIds.put(R.id.region_chip, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.adapter_loadingView, 11);
        sViewsWithIds.put(R.id.loading_layout, 12);
    }

    public SearchScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are thirteen slots: index 0 for the top layout plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private SearchScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, not slot order: adapter_loadingView in slot 11 is
        // first and appBarLayout in slot 1 is second. search_view_action and verticalLine_logo are
        // cast only to View. A layout view of a different class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.view.View) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x1 is the only flag this binding uses; invalidateAll writes it again to force a new
            // pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only resets the flag, because there are no expressions to evaluate.
            dirtyFlags = 0L;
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

    public long dirtyFlags = 0xffffffffffffffffL;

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
