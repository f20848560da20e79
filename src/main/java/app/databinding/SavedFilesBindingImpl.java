/*
 * Connects an inflated layout to SavedFilesBinding. ViewDataBinding.mapBindings fills a 10-slot
 * array using viewIdMap, and the private constructor casts each slot and passes the views up in
 * the parent's order. The root is tagged with this binding, dirtyFlags is set to 1 and a rebind is
 * requested. With no variables or observed fields, every pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.vallatia.amlakplus.R;

public class SavedFilesBindingImpl extends SavedFilesBinding {
  /**
   * adapter_loadingView at slot 7 is the first argument and becomes loadingLayout, and
   * loading_layout at slot 8 becomes contentLayout as a ConstraintLayout; follow the slot numbers
   * when changing either.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public SavedFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 for the root, 1 to 9 for the mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private SavedFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[7],
        (ExtendedFloatingActionButton) bindings[9], (MaterialButton) bindings[4],
        (ConstraintLayout) bindings[8], (ImageView) bindings[1], (RecyclerView) bindings[6],
        (SwipeRefreshLayout) bindings[5], (TextView) bindings[3], (View) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    // Schedules a binding pass; with dirtyFlags at 1, it runs executeBindings, which only resets
    // the flag.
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
    viewIdMap.put(R.id.logo, 1);
    viewIdMap.put(R.id.verticalLine_logo, 2);
    viewIdMap.put(R.id.title, 3);
    viewIdMap.put(R.id.all_saved_files_btn, 4);
    viewIdMap.put(R.id.swipe_refresh_layout, 5);
    viewIdMap.put(R.id.recycler_view, 6);
    viewIdMap.put(R.id.adapter_loadingView, 7);
    viewIdMap.put(R.id.loading_layout, 8);
    viewIdMap.put(R.id.add_folder_fab, 9);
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
