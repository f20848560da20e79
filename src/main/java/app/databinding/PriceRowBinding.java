/*
 * Holds the action button and the title, price and date texts of one price row.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PriceRowBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block, so it is read at run time rather than inlined as a constant.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView dateTv;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments map to fields in order: button, title, price, date.
   */
  public PriceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, TextView titleTv, TextView priceTv, TextView dateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.titleTv = titleTv;
    this.priceTv = priceTv;
    this.dateTv = dateTv;
  }
}
