/*
 * Holds direct references to four views of a contact bottom sheet and inflates that sheet through
 * the data-binding library. A subclass constructor hands the component, root and field count to
 * ViewDataBinding before it stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ContactSheetBinding extends ViewDataBinding {
  /**
   * Set in the static block, so it is not a compile-time constant: callers read the 0 at run time
   * rather than inlining it.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton nameBtn;

  @NonNull
  public final MaterialButton phoneNumberBtn;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContactSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, MaterialCardView btsLayout, ImageView closeImageView,
      MaterialButton nameBtn, MaterialButton phoneNumberBtn, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.closeImageView = closeImageView;
    this.nameBtn = nameBtn;
    this.phoneNumberBtn = phoneNumberBtn;
  }

  /** Inflates bottom_sheet_builder_file_call_info and binds it, as DataBindingUtil.inflate does. */
  public static ContactSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.vallatia.amlakplus.R.layout.bottom_sheet_builder_file_call_info, root, attachToRoot);
  }
}
