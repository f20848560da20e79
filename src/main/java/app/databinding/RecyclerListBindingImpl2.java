/*
 * Connects an inflated layout to RecyclerListBinding. ViewDataBinding.mapBindings fills a 5-slot
 * array using viewIdMap, and the private constructor casts the slots and passes them up. The root
 * is tagged with this binding, dirtyFlags is set to 1 and a rebind is requested. Since nothing is
 * bound, each pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.R;

public class RecyclerListBindingImpl2 extends RecyclerListBinding {
  /**
   * Slot 1 is loading_layout yet is cast to ConstraintLayout and stored as contentLayout, while
   * adapter_loadingView at slot 4 becomes loadingLayout; follow the slot numbers, not the ids'
   * names.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public RecyclerListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private RecyclerListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (ConstraintLayout) bindings[1],
        (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings runs, and again after each
      // invalidateAll.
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
    viewIdMap.put(R.id.loading_layout, 1);
    viewIdMap.put(R.id.swipe_refresh_layout, 2);
    viewIdMap.put(R.id.recyclerView, 3);
    viewIdMap.put(R.id.adapter_loadingView, 4);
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
