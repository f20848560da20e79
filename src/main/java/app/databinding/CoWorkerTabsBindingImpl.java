/*
 * Concrete binding for the tabs layout. viewIdMap gives six ids a slot, mapBindings fills a
 * seven-slot array with the root at slot 0, and the constructor casts the slots into
 * CoWorkerTabsBinding. With no variables or observed fields, a binding pass only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vallatia.amlakplus.R;

public class CoWorkerTabsBindingImpl extends CoWorkerTabsBinding {

    /**
     * All bits are set at first; the constructor body overwrites it.
     */
    public long mDirtyFlags = -1;

    // maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.fragment_coWorker_logo, 2);
        viewIdMap.put(R.id.fragment_coWorker_verticalLine_logo, 3);
        viewIdMap.put(R.id.back_arrow_imageView, 4);
        viewIdMap.put(R.id.tabLayout, 5);
        viewIdMap.put(R.id.view_pager1, 6);

    }

    public CoWorkerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus one for each of the six ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private CoWorkerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow viewIdMap: R.id.tabLayout maps to 5, so bindings[5] is cast to
        // TabLayout and becomes the tabLayout argument.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1],
                (ImageView) bindings[4], (ImageView) bindings[2],
                (View) bindings[3], (TabLayout) bindings[5],
                (ViewPager) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets code that reads the R.id.dataBinding tag from the root find this binding.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Nonzero, so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x01L;
        }
        // Asks the base class to schedule a binding pass.
        requestRebind();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since this layout binds nothing else.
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
