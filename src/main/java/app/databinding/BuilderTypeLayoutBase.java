/*
 * Abstract binding base for a card layout. It exposes title, subtitle, address and price texts, a
 * logo, a main layout and five buttons as final fields, plus a fragment reference. The constructor
 * takes twenty views by position and stores eleven of them; the rest are accepted only to fix the
 * argument order. Subclasses must implement setFragment to decide how the fragment reference is
 * bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.vallatia.amlakplus.view.OfflineHomeFragment;

public abstract class BuilderTypeLayoutBase extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final MaterialButton fifthButton;
    @NonNull
    public final MaterialButton fourthButton;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Public and not final. It is not assigned anywhere in this class, so it starts as null.
     */
    public OfflineHomeFragment fragment;

  public abstract void setFragment(OfflineHomeFragment fragment);

  /**
   * Parameters are positional, and several share a type. Swapping two TextViews or two buttons
   * would still compile but bind the wrong widget, so callers must keep this exact order of twenty
   * views.
   */
  public BuilderTypeLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText,TextView subtitleText, ConstraintLayout containerLayout, MaterialButton firstButton,  MaterialButton secondButton, ImageView iconImage, LinearLayout projectInfoLayout, LinearLayout moreLayout, ImageView thumbnailImage, MaterialCardView cardView, MaterialButton thirdButton, TextView priceText, TextView dateText, ConstraintLayout mainLayout, ImageView logoImage, MaterialButton fourthButton, MaterialButton fifthButton, RelativeLayout titleLayout, View verticalDivider, View logoDivider) {

    // The first three arguments go to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = addressText;
    this.subtitleText = subtitleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.priceText = priceText;
    this.addressText = dateText;
    this.mainLayout = mainLayout;
    this.logoImage = logoImage;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;

  }

}
