/*
 * Concrete data binding for a tabbed screen with an app bar, a logo image, a plain divider View, a
 * back-arrow image, a TabLayout and a ViewPager, and no binding variables. Construction maps the
 * inflated views by id and passes them to TabsScreenBinding. It then tags the root with this
 * binding and schedules a first pass. executeBindings only clears the dirty flag, because there
 * are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vallatia.amlakplus.R;

public class CoWorkerFragmentBinding extends TabsScreenBinding {

    public static final SparseIntArray sViewsWithIds;

    // view id -> index in the resolved bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.fragment_coWorker_logo, 2);
        sViewsWithIds.put(R.id.fragment_coWorker_verticalLine_logo, 3);
        sViewsWithIds.put(R.id.back_arrow_imageView, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    /**
     * Dirty bits, where any non-zero value means a bind pass is pending. The -1 initial value is
     * replaced by 1 in the constructor before requestRebind is called.
     */
    public long mDirtyFlags = -1L;

    public CoWorkerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array: one slot for the root plus the six ids in
        // sViewsWithIds. The null argument means the layout has no included layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // bindings[0] is the root view, the rest follow sViewsWithIds
    private CoWorkerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not index order: the back arrow (4) comes before the logo (2) and
        // the divider (3). A view of the wrong type in the layout fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[2], (View) bindings[3], (TabLayout) bindings[5], (ViewPager) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Schedules executeBindings to run on a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock that the writers use keeps hasPendingBindings
            // consistent across threads.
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
