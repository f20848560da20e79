/*
 * Connects an inflated layout to OnboardingBinding. ViewDataBinding.mapBindings fills an 8-slot
 * array using viewIdMap, and the private constructor casts each slot and passes the views up in
 * the parent's parameter order. The root is tagged with this binding, dirtyFlags is set to 1 and a
 * rebind is requested. With nothing to bind, each pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.R;

public class OnboardingBindingImpl extends OnboardingBinding {
  /**
   * Slot numbers differ from the parent's parameter order: forth_dot at slot 7 is the second View
   * argument, passed right after first_dot at slot 4, so follow the numbers when editing either
   * side.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (View) bindings[4],
        (View) bindings[7], (MaterialButton) bindings[3], (View) bindings[5], (View) bindings[6],
        (ViewPager) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the root view be mapped back to this binding under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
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
    viewIdMap.put(R.id.view_pager, 1);
    viewIdMap.put(R.id.constraintLayout6, 2);
    viewIdMap.put(R.id.next_btn, 3);
    viewIdMap.put(R.id.first_dot, 4);
    viewIdMap.put(R.id.second_dot, 5);
    viewIdMap.put(R.id.third_dot, 6);
    viewIdMap.put(R.id.forth_dot, 7);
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
