/*
 * Binds a search screen whose root is a CoordinatorLayout to fifteen identified views: an app bar
 * with logo and back arrow, a search field, chips in a horizontal scroll view, a refreshable list
 * and loading views. ViewDataBinding.mapBindings fills a 16-slot array from viewIdMap, and the
 * private constructor casts the slots into the superclass constructor. dirtyFlags alone tracks
 * whether a bind pass is pending, and since nothing is bound, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class EstateSearchBinding extends SearchFiltersBaseBinding {
    /**
     * Slot numbers come from insertion order, one per id, and the indices used in the private
     * constructor depend on them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // index 0 is the root view, so view ids start at 1
        int i = 1;
        viewIdMap.put(R.id.appBarLayout, i++);
        viewIdMap.put(R.id.logo, i++);
        viewIdMap.put(R.id.verticalLine_logo, i++);
        viewIdMap.put(R.id.back_arrow_imageView, i++);
        viewIdMap.put(R.id.search_editText, i++);
        viewIdMap.put(R.id.search_view_action, i++);
        viewIdMap.put(R.id.chips_horizontalScrollView, i++);
        viewIdMap.put(R.id.estateType_chip, i++);
        viewIdMap.put(R.id.transaction_chip, i++);
        viewIdMap.put(R.id.based_on_chip, i++);
        viewIdMap.put(R.id.filter_chip, i++);
        viewIdMap.put(R.id.swipe_refresh_layout, i++);
        viewIdMap.put(R.id.fragment_customer_recyclerView, i++);
        viewIdMap.put(R.id.adapter_loadingView, i++);
        viewIdMap.put(R.id.loading_layout, i++);
    }

    public EstateSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 16 covers root slot 0 plus the fifteen ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16 /*numBindings*/, null, viewIdMap));
    }
    private EstateSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The casts follow viewIdMap: search_editText is the fifth id, so bindings[5] is cast to
        // EditText. The chips estateType_chip, transaction_chip, based_on_chip and filter_chip
        // occupy slots 8 to 11, but they are passed in the order 10, 8, 11, 9, the positions the
        // superclass constructor takes them in.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[14], (AppBarLayout) bindings[1],
                (ImageView) bindings[4], (Chip) bindings[10], (HorizontalScrollView) bindings[7],
                (Chip) bindings[8], (Chip) bindings[11], (RecyclerView) bindings[13],
                (ConstraintLayout) bindings[15], (ImageView) bindings[2], (EditText) bindings[5],
                (View) bindings[6], (SwipeRefreshLayout) bindings[12], (Chip) bindings[9], (View) bindings[3]);


        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding can return this binding from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // Queues the first bind pass, which does nothing but reset dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock so a concurrent invalidateAll either lands before
            // this reset or sets the flag again after it.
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
