/*
 * Connects an inflated layout to CardButtonsBinding. ViewDataBinding.mapBindings places five
 * id-mapped views plus the root into a 6-slot array, and the private constructor casts each slot
 * and passes them to the parent constructor in its parameter order. After tagging the root with
 * this binding, it marks itself dirty and requests a rebind. With no variables or observed fields,
 * a pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.vallatia.amlakplus.R;

public class BottomSheetBindingImpl extends CardButtonsBinding {
  /**
   * Slot numbers here must match the casts in the private constructor: close_imageView goes to
   * slot 1 and is read as an ImageView, and loading_layout goes to slot 5 and is read as a
   * RelativeLayout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public BottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private BottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialCardView) bindings[2],
        (ImageView) bindings[1], (RelativeLayout) bindings[5], (MaterialButton) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the root view be mapped back to this binding through the R.id.dataBinding tag.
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
    viewIdMap.put(R.id.close_imageView, 1);
    viewIdMap.put(R.id.bts_layout, 2);
    viewIdMap.put(R.id.phone_number_btn, 3);
    viewIdMap.put(R.id.ad_link_btn, 4);
    viewIdMap.put(R.id.loading_layout, 5);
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
