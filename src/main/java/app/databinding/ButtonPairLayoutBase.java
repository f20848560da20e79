/*
 * Abstract binding base for a layout with an icon and a positive and a negative button, all kept
 * as final fields. The button row and the outer relative layout are taken only to fix the argument
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairLayoutBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton negativeButton;
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final ImageView iconImage;

  /**
   * The views follow the three ViewDataBinding arguments in this order. The two MaterialButton
   * arguments must not be swapped, because the types would still match.
   */
  public ButtonPairLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView iconImage,LinearLayout buttonLayout, MaterialButton positiveButton,  MaterialButton negativeButton, RelativeLayout firstLayout) {

    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;

  }

}
