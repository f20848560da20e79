/*
 * Abstract binding base for an item layout with a root ConstraintLayout, an icon, a button and
 * five chips. The constructor takes thirteen views by position and keeps eight of them in final
 * fields. The three linear layouts and the two texts are accepted only to fix the argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public abstract class BuildingItemLayoutBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final Chip fifthChip;
    @NonNull
    public final Chip firstChip;
    @NonNull
    public final Chip fourthChip;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Chip secondChip;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Chip thirdChip;

  /**
   * The first three arguments go to ViewDataBinding. Several view arguments share the Chip or
   * LinearLayout type, so callers must keep this order or the wrong widget gets bound.
   */
  public BuildingItemLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialButton fifthButton, ImageView iconImage, Chip firstChip,
      Chip secondChip, Chip thirdChip, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, Chip fourthChip,
      TextView secondText, TextView fourthText, Chip fifthChip) {

    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstButton = fifthButton;
    this.iconImage = iconImage;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
    this.fourthChip = fourthChip;
    this.fifthChip = fifthChip;

  }

/**
 * Fixed at zero by the static block below and never reassigned, since it is final.
 */
public static final int viewIndex;
static{
viewIndex = 0;
}
}
