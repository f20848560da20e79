/*
 * Holds the views of a user account screen that code reads, plus a UserAccountFragment reference,
 * and declares setFragment for subclasses to implement. The constructor takes 42 views in a fixed
 * order and keeps 25 of them. The rest, such as the app logo, several image and text views and the
 * customers club button, are accepted only so a subclass can hand over every mapped slot. Several
 * fields take arguments with a different name, so check the assignments to see which argument each
 * field came from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vallatia.amlakplus.view.UserAccountFragment;

public abstract class UserAccountBinding extends ViewDataBinding {
  /**
   * The implementation's setFragment sets this field. It stays null until then, and the
   * implementation's onClick reads it at click time.
   */
  public UserAccountFragment mFragment;

  public final TextView creditTextView;

  public final MaterialButton exitBtn;

  /**
   * Filled from the fileingSettingBtn argument.
   */
  public final MaterialButton exitIconImageButton;

  public final ImageView filingSettingBtnArrow;

  public final RelativeLayout loadingLayout;

  public final ConstraintLayout mainLayout;

  public final TextView nameTextView;

  public final MaterialButton notificationsBtn;

  public final RoundedImageView profileImageView;

  public final ConstraintLayout profileNameLayout;

  public final LinearLayout realEstateBossLayout;

  public final TextView realEstateBossNameTextView;

  public final LinearLayout realEstateLayout;

  public final TextView realStateNameTextView;

  public final ProgressBar scoreProgressBar;

  public final TextView scoreTextView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final MaterialButton themeChangeButton;

  public final TextView userCodeTextView;

  public final MaterialButton userIconImageButton;

  public final MaterialButton userIconImageButton2;

  // Views the account observer reads: the wallet box (linearLayout19), the user's description
  // (textView4), and the purchase-record row shown only to accounts without a parent.
  public final LinearLayout walletLayout;

  public final TextView infoTextView;

  /**
   * A MaterialButton taken from the purchaseRecordBtn argument.
   */
  public final MaterialButton ownerOnlyLayout;

  /**
   * Taken from the imageView3 argument.
   */
  public final ImageView ownerOnlySeparator;

  /**
   * Argument order must match the casts in the implementation's private constructor, which passes
   * mapped slots in this exact sequence. Swapping two views of the same class still compiles and
   * puts the wrong view in a field.
   */
  public UserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTypeInUserPanelBtnTextView, ImageView appLogo,
      ConstraintLayout constraintLayout3, TextView creditTextView,
      MaterialButton customersClubBtn, MaterialButton exitBtn, MaterialButton fileingSettingBtn,
      ImageView filingSettingBtnArrow, ImageView imageView3, ImageView imageView4,
      ImageView imageView7, ImageView imageView8, ImageView imageView9, LinearLayout linearLayout19,
      LinearLayout linearLayout25, LinearLayout linearLayout26, RelativeLayout loadingLayout,
      ConstraintLayout mainLayout, MaterialCardView materialCardView, TextView nameTextView,
      MaterialButton notificationsBtn, MaterialButton notificationsButton,
      RoundedImageView profileImageView, ConstraintLayout profileNameLayout,
      MaterialButton purchaseRecordBtn, LinearLayout realEstateBossLayout,
      TextView realEstateBossNameTextView, LinearLayout realEstateLayout,
      TextView realStateNameTextView, RelativeLayout relativeLayout5, ProgressBar scoreProgressBar,
      TextView scoreTextView, SwipeRefreshLayout swipeRefreshLayout, TextView textView11,
      TextView textView13, TextView textView4, MaterialButton themeChangeButton,
      TextView userCodeTextView, MaterialButton userIconImageButton,
      MaterialButton userIconImageButton2, View view11, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditTextView = creditTextView;
    this.exitBtn = exitBtn;
    this.exitIconImageButton = fileingSettingBtn;
    this.filingSettingBtnArrow = filingSettingBtnArrow;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.nameTextView = nameTextView;
    // notificationsBtn keeps the notificationsBtn argument; the separate notificationsButton
    // argument is dropped.
    this.notificationsBtn = notificationsBtn;
    this.profileImageView = profileImageView;
    this.profileNameLayout = profileNameLayout;
    this.realEstateBossLayout = realEstateBossLayout;
    this.realEstateBossNameTextView = realEstateBossNameTextView;
    this.realEstateLayout = realEstateLayout;
    this.realStateNameTextView = realStateNameTextView;
    this.scoreProgressBar = scoreProgressBar;
    this.scoreTextView = scoreTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.themeChangeButton = themeChangeButton;
    this.userCodeTextView = userCodeTextView;
    this.userIconImageButton = userIconImageButton;
    this.userIconImageButton2 = userIconImageButton2;
    // The last four fields are filled from arguments with other names: linearLayout19, textView4,
    // purchaseRecordBtn and imageView3.
    this.walletLayout = linearLayout19;
    this.infoTextView = textView4;
    this.ownerOnlyLayout = purchaseRecordBtn;
    this.ownerOnlySeparator = imageView3;
  }

  /**
   * The implementation stores the fragment used by click handling and marks the binding dirty.
   */
  public abstract void setFragment(UserAccountFragment fragment);
}
