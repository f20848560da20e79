/*
 * Connects an inflated layout to ConstraintChipsBinding. ViewDataBinding.mapBindings fills a
 * 9-slot array from viewIdMap, and the private constructor casts each slot, including the root
 * ConstraintLayout at slot 0, and passes them to the parent. It then tags the root with this
 * binding, sets dirtyFlags to 1 and requests a rebind. With no variables or observed fields, a
 * pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class CustomerFilterBindingImpl extends ConstraintChipsBinding {
  /**
   * Holds eight ids for slots 1 to 8. The three Chip slots, 4, 5 and 7, are cast alike, so
   * swapping their numbers here would hand the parent the wrong chips without any error.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public CustomerFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }

  private CustomerFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Chip) bindings[7],
        (MaterialButton) bindings[8], (ImageView) bindings[1], (Chip) bindings[4],
        (LinearLayout) bindings[3], (LinearLayout) bindings[6], (Chip) bindings[5],
        (TextView) bindings[2]);
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // A nonzero value makes hasPendingBindings report true until executeBindings runs.
    synchronized(this) {
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that executeBindings and invalidateAll use when writing
    // dirtyFlags.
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
    viewIdMap.put(R.id.textView6, 2);
    viewIdMap.put(R.id.linearLayout10, 3);
    viewIdMap.put(R.id.coworker_customers_chip, 4);
    viewIdMap.put(R.id.my_customers_chip, 5);
    viewIdMap.put(R.id.linearLayout12, 6);
    viewIdMap.put(R.id.all_customers_chip, 7);
    viewIdMap.put(R.id.apply_btn, 8);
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
