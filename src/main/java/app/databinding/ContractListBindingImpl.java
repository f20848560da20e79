/*
 * Connects an inflated layout to ContractListBinding. ViewDataBinding.mapBindings walks the view
 * tree and fills a 10-slot array using viewIdMap, the private constructor casts each slot and
 * passes the views up, and the root is tagged with this binding. It then sets dirtyFlags to 1 and
 * requests a rebind. Because the layout binds no variables or fields, each pass only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.vallatia.amlakplus.R;

public class ContractListBindingImpl extends ContractListBinding {
  /**
   * Slot order differs from the parent's parameter order, so the casts pick slots by number.
   * adapter_loadingView is slot 7 yet is the first view argument, a RelativeLayout, while
   * loading_layout is slot 9 and becomes the ConstraintLayout stored as contentLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public ContractListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 holds the root, slots 1 to 9 the mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private ContractListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RelativeLayout) bindings[7],
        (ExtendedFloatingActionButton) bindings[8], (AppBarLayout) bindings[1],
        (ImageView) bindings[4], (ConstraintLayout) bindings[9], (ImageView) bindings[2],
        (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (View) bindings[3]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    // Schedules a binding pass through ViewDataBinding; here that pass only resets dirtyFlags.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    viewIdMap.put(R.id.logo, 2);
    viewIdMap.put(R.id.verticalLine_logo, 3);
    viewIdMap.put(R.id.back_arrow_imageView, 4);
    viewIdMap.put(R.id.swipe_refresh_layout, 5);
    viewIdMap.put(R.id.recycler_view, 6);
    viewIdMap.put(R.id.adapter_loadingView, 7);
    viewIdMap.put(R.id.add_contract_fab, 8);
    viewIdMap.put(R.id.loading_layout, 9);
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
