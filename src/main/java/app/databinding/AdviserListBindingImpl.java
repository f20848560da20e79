/*
 * Connects an inflated layout to AdviserListBinding. The public constructor has
 * ViewDataBinding.mapBindings collect views into a 12-slot array, using the id-to-slot table in
 * viewIdMap, and the private constructor casts each slot and passes it up. The binding then tags
 * the root with itself and sets dirtyFlags to 1 so a first pass runs. The layout has no variables
 * or observed fields, so every pass only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.vallatia.amlakplus.R;

public class AdviserListBindingImpl extends AdviserListBinding {
  /**
   * Filled once by the static block. Each slot number must match the cast in the private
   * constructor; for example, add_adviser_fab at slot 10 is read back as an
   * ExtendedFloatingActionButton.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * The constructor overwrites this start value with 1 before returning. After construction only
   * 1, from the constructor or invalidateAll, and 0, from executeBindings, are ever stored.
   */
  public long dirtyFlags = -1L;

  public AdviserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: slot 0 for the root and 1 to 11 for the mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }

  private AdviserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ExtendedFloatingActionButton) bindings[10],
        (ExtendedFloatingActionButton) bindings[11], (AppBarLayout) bindings[1],
        (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[2],
        (View) bindings[3], (AppCompatImageView) bindings[7], (EditText) bindings[6],
        (TabLayout) bindings[8], (ViewPager) bindings[9]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The lock keeps dirtyFlags consistent between invalidateAll and executeBindings when they run
    // on different threads.
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass, and again after each invalidateAll.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
            dirtyFlags = 0x0L;
    }
  }

  static {
    viewIdMap.put(R.id.appBarLayout, 1);
    viewIdMap.put(R.id.fragment_coWorker_logo, 2);
    viewIdMap.put(R.id.fragment_coWorker_verticalLine_logo, 3);
    viewIdMap.put(R.id.back_arrow_imageView, 4);
    viewIdMap.put(R.id.deleted_item_imageView, 5);
    viewIdMap.put(R.id.search_editText, 6);
    viewIdMap.put(R.id.iv_search, 7);
    viewIdMap.put(R.id.tabLayout, 8);
    viewIdMap.put(R.id.view_pager, 9);
    viewIdMap.put(R.id.add_adviser_fab, 10);
    viewIdMap.put(R.id.adviser_statistics_filter_fab, 11);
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
