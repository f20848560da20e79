/*
 * Gives typed, final access to the views of a detail screen: buttons, badges, text fields,
 * loaders, a list and a refresh layout. A subclass passes every view to the constructor in one
 * fixed order. The constructor calls ViewDataBinding first, then copies a subset into fields whose
 * names often differ from the parameter that feeds them. So the argument position, not the field
 * name, decides which view a field holds. Parameters such as agentLayout, backImage, mapLayout or
 * actionsSpace are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agentCallButton;

  @NonNull
  public final MaterialButton agentChatButton;

  @NonNull
  public final TextView agentTagText;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton bookButton;

  @NonNull
  public final MaterialTextView matchedCustomersBadge;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialButton chatButton;

  @NonNull
  public final MaterialTextView acceptedBadge;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final MaterialTextView hotBadge;

  @NonNull
  public final MaterialButton favoriteButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final TextView promotionMessageText;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView promotionRecycler;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar pageLoadingBar;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout bottomNavLayout;

  @NonNull
  public final RoundedImageView agentImage;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final MaterialTextView updatedBadge;

  @NonNull
  public final MaterialButton reportButton;

  @NonNull
  public final MaterialTextView deletedBadge;

  /** The view HomeObserver keeps hidden while it shows the score or the reserve package. */
  @NonNull
  public final View statusLayout;

  /**
   * Arguments are matched by position. Inserting or reordering a parameter shifts every later view
   * into a different field, and since many share a type, such as MaterialButton or TextView, the
   * compiler would not catch it.
   */
  public DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton agentCallButton, MaterialButton agentChatButton, TextView agentTagText,
      MaterialButton backButton, ConstraintLayout agentLayout, MaterialButton bookButton,
      MaterialTextView agentNameText, MaterialButton callButton, MaterialButton chatButton,
      MaterialTextView agentRoleText, ImageView backImage, ImageView actionsImage,
      ImageView favoritesImage, TextView areaText, ImageView avatarImage,
      TextView descriptionText, EditText commentEdit, ImageView locationIcon,
      MaterialButton editButton, MaterialTextView title, MaterialButton favoriteButton,
      LinearLayout contentLayout, ProgressBar loadingBar, TextView emptyText,
      TextView errorText, LinearLayout mapLayout, LinearLayout rootLayout,
      LinearLayout infoLayout, LinearLayout detailsLayout, LinearLayout featuresLayout,
      MaterialButton addButton, TextView floorText, LottieAnimationView lottieView,
      RecyclerView listRecycler, MaterialButton moreButton, LinearLayout headerLayout,
      ProgressBar pageLoadingBar, TextView locationText, TextView priceText,
      ScrollView scrollView, ImageView photoImage, Space actionsSpace,
      SwipeRefreshLayout refreshLayout, TextView parkingSmallText, TextView parkingText,
      RelativeLayout mainLayout, RoundedImageView agentImage, MaterialButton payButton,
      MaterialTextView headerText, View dividerView, MaterialButton reportButton,
      MaterialTextView captionText) {
    // Must run before any field is assigned, as Java requires; it receives the binding component,
    // root view and observable field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.agentCallButton = agentCallButton;
    this.agentChatButton = agentChatButton;
    this.agentTagText = agentTagText;
    this.backButton = backButton;
    this.bookButton = bookButton;
    // The agentNameText argument becomes matchedCustomersBadge, so code reading the badge gets
    // whatever view is passed in that position.
    this.matchedCustomersBadge = agentNameText;
    this.callButton = callButton;
    this.chatButton = chatButton;
    // Likewise agentRoleText feeds acceptedBadge.
    this.acceptedBadge = agentRoleText;
    this.areaText = areaText;
    this.avatarImage = avatarImage;
    // descriptionText feeds scoreText, and on the next line commentEdit feeds searchEdit.
    this.scoreText = descriptionText;
    this.searchEdit = commentEdit;
    this.editButton = editButton;
    // The parameter named title is what hotBadge refers to.
    this.hotBadge = title;
    this.favoriteButton = favoriteButton;
    this.contentLayout = contentLayout;
    this.loadingBar = loadingBar;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.addButton = addButton;
    // The floorText argument fills promotionMessageText.
    this.promotionMessageText = floorText;
    this.lottieView = lottieView;
    // listRecycler fills promotionRecycler, so an adapter set on promotionRecycler attaches to the
    // view passed in this position.
    this.promotionRecycler = listRecycler;
    this.moreButton = moreButton;
    this.headerLayout = headerLayout;
    this.pageLoadingBar = pageLoadingBar;
    this.locationText = locationText;
    this.priceText = priceText;
    this.scrollView = scrollView;
    this.photoImage = photoImage;
    this.refreshLayout = refreshLayout;
    // mainLayout, a RelativeLayout, is stored as bottomNavLayout.
    this.bottomNavLayout = mainLayout;
    this.agentImage = agentImage;
    this.payButton = payButton;
    // headerText becomes updatedBadge, and two lines down captionText becomes deletedBadge.
    this.updatedBadge = headerText;
    this.reportButton = reportButton;
    this.deletedBadge = captionText;
    // statusLayout is declared as plain View because it is fed by dividerView, a View parameter;
    // callers needing a subtype must cast.
    this.statusLayout = dividerView;
  }
}
