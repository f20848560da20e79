/*
 * Concrete binding for the co-worker screen layout. A static table maps each view id to a slot,
 * mapBindings fills a 15-slot array from the inflated root, and the private constructor casts each
 * slot and hands it to CoWorkerFragmentBinding2. The layout has no variables or observed fields,
 * so executeBindings only clears the dirty flags that the constructor and invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.vallatia.amlakplus.R;

public class CoWorkerFragmentBindingImpl extends CoWorkerFragmentBinding2 {

    /**
     * Starts with every bit set; the constructor body replaces it before the first binding pass.
     */
    public long mDirtyFlags = -1;

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(R.id.fragment_coWorker_appBarLayout, 1);
        viewIdMap.put(R.id.fragment_coWorker_logo, 2);
        viewIdMap.put(R.id.fragment_coWorker_verticalLine_logo, 3);
        viewIdMap.put(R.id.fragment_coWorker_back_arrow_imageView, 4);
        viewIdMap.put(R.id.search_editText, 5);
        viewIdMap.put(R.id.fragment_coWorker_tabLayout, 6);
        viewIdMap.put(R.id.fragment_coWorker_chips_horizontalScrollView, 7);
        viewIdMap.put(R.id.area_chip, 8);
        viewIdMap.put(R.id.price_chip, 9);
        viewIdMap.put(R.id.estateType_chip, 10);
        viewIdMap.put(R.id.transaction_chip, 11);
        viewIdMap.put(R.id.region_chip, 12);
        viewIdMap.put(R.id.filter_chip, 13);
        viewIdMap.put(R.id.fragment_coWorker_viewPager, 14);

    }

    public CoWorkerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: slot 0 for the root and slots 1 to 14 for the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private CoWorkerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.area_chip maps to 8, so bindings[8] becomes the areaChip argument; the
        // cast fails at run time if the layout gives that id a different view type.
        super(bindingComponent, root, 0, (Chip) bindings[8],
                (Chip) bindings[10], (Chip) bindings[13],
                (AppBarLayout) bindings[1], (ImageView) bindings[4],
                (HorizontalScrollView) bindings[7], (ImageView) bindings[2],
                (TabLayout) bindings[6], (View) bindings[3],
                (ViewPager) bindings[14], (Chip) bindings[9],
                (Chip) bindings[12], (EditText) bindings[5],
                (Chip) bindings[11]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, so code that reads that
        // tag from the view can get the binding back.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x02L;
        }
        // Asks the base class to schedule a binding pass.
        requestRebind();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since nothing else is bound here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean a rebind is still pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the same flag as the constructor, so the next pass rebinds everything.
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
