/*
 * Holds seven views of a list screen with a header, taken from a ten-view constructor; the
 * appBarLayout, imageView and textView9 arguments are accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class HeaderListBinding extends ViewDataBinding {
  public final ImageView appLogo;

  public final RoundedImageView profileImageView;

  public final ImageView backArrowImageView;

  public final ConstraintLayout loadingLayout;

  public final RecyclerView recyclerView;

  public final TextView nameTextView;

  public final TextView textView4;

  public HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, AppBarLayout appBarLayout, ConstraintLayout constraintLayout3,
      ImageView imageView, TextView loadingLayout, TextView textView4,
      RoundedImageView avatarImageView, RecyclerView recyclerView, ImageView backArrowImageView,
      View textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    // The loadingLayout field takes the constraintLayout3 argument, and on the next line
    // nameTextView takes the TextView argument named loadingLayout, so callers must pass views in
    // exactly this order.
    this.loadingLayout = constraintLayout3;
    this.nameTextView = loadingLayout;
    this.textView4 = textView4;
    // profileImageView is filled from the argument named avatarImageView.
    this.profileImageView = avatarImageView;
    this.recyclerView = recyclerView;
    this.backArrowImageView = backArrowImageView;
  }
}
