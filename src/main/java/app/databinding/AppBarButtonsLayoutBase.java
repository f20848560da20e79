/*
 * Abstract view-binding base for an app bar layout that keeps a logo image and five buttons as
 * final, non-null fields. A subclass passes every view of the layout to the constructor by
 * position. Only those six are stored; the app bar, the three linear layouts, the icon image and
 * the logo view are accepted only to fix the argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class AppBarButtonsLayoutBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton fifthButton;
    @NonNull
    public final MaterialButton fourthButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;

  /**
   * The first three arguments go straight to ViewDataBinding. The views that follow are matched by
   * position, so a caller must pass them in exactly this order.
   */
  public AppBarButtonsLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,ImageView logoImage, MaterialButton firstButton, MaterialButton secondButton, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, ImageView iconImage, MaterialButton thirdButton, MaterialButton fourthButton, MaterialButton fifthButton, View logoView) {

    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;

  }

/**
 * Fixed at zero by the static block below and never reassigned, since it is final.
 */
public static final int viewIndex;
static{
viewIndex = 0;
}

}
