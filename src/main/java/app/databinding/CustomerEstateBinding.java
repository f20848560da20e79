/*
 * Binds a screen layout whose root is a CoordinatorLayout to ten identified views, with no
 * variables or observable fields. The static viewIdMap gives each view id a slot in the array that
 * ViewDataBinding.mapBindings fills. The private constructor casts those slots into the superclass
 * constructor, and dirtyFlags records whether a bind pass is pending. Construction marks the
 * binding dirty and calls requestRebind, and executeBindings later only clears the flag because
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class CustomerEstateBinding extends ListFilterBaseBinding {
    /**
     * Shared by every instance and filled once in the static block; its slot numbers must stay in
     * step with the indices read in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Read and written only under this instance's lock; any nonzero value means a bind pass is
     * pending.
     */
    public long dirtyFlags = -1;

    static {
        // index 0 is the root view, so view ids start at 1
        int i = 1;
        viewIdMap.put(R.id.activity_customer_estate_appBarLayout, i++);
        viewIdMap.put(R.id.activity_customer_estate_logo, i++);
        viewIdMap.put(R.id.activity_customer_estate_verticalLine_logo, i++);
        viewIdMap.put(R.id.activity_customer_estate_back_arrow_imageView, i++);
        viewIdMap.put(R.id.chips_horizontalScrollView, i++);
        viewIdMap.put(R.id.filter_chip, i++);
        viewIdMap.put(R.id.swipe_refresh_layout, i++);
        viewIdMap.put(R.id.recyclerView, i++);
        viewIdMap.put(R.id.adapter_loadingView, i++);
        viewIdMap.put(R.id.loading_layout, i++);
    }

    public CustomerEstateBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 is root slot 0 plus the ten mapped ids; mapBindings returns an array of
        // that size with each found view at its mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11 /*numBindings*/, null, viewIdMap));
    }
    private CustomerEstateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots follow viewIdMap insertion order. For example, filter_chip is the sixth id put, so
        // it sits in bindings[6] and goes to the Chip parameter, and loading_layout, the tenth,
        // fills bindings[10] for the ConstraintLayout one. The argument order must match the
        // superclass constructor.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[2], (View) bindings[3], (RelativeLayout) bindings[9],
                (HorizontalScrollView) bindings[5], (Chip) bindings[6], (ConstraintLayout) bindings[10],
                (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7]);


        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now; until it runs,
        // hasPendingBindings returns true.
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
