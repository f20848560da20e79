/*
 * Ties a main screen layout, with rent and mortgage panels, a city bottom sheet and a retry
 * button, to ViewDataBinding without keeping typed view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MainScreenBinding extends ViewDataBinding {
  /**
   * Takes every view of the layout, yet the class declares no fields, so none of them is reachable
   * through it; only the component, root and field count reach the superclass.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImageView, ConstraintLayout bottomCity, ConstraintLayout bottomSheetCity,
      ImageView checkLogoImage, ImageView logoImage, ImageView mortgageBackground,
      ImageView mortgageLogo, ImageView rentImage, MaterialButton retryBtn,
      TextView sevenCityMortgage, TextView sevenCityRent, TextView shopCostMortgage,
      TextView shopCostRent, TextView shopFeatureMortgage, TextView shopFeatureRent,
      TextView shopLocationMortgage, TextView shopLocationRent, TextView titleMortgage,
      TextView titleRent, View verticalLineCheckLogo, View verticalLineEnd,
      View verticalLineLogo, View verticalLineMortgage, View verticalLineStart) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
