/*
 * Holds the views of a save screen: a back arrow, a RecyclerView, a save button, and a loading
 * layout with a Lottie animation view. Callers switch between loading and content through these
 * fields. A subclass supplies the views in constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class SaveScreenBinding extends ViewDataBinding {
  public final ImageView backArrowImageView;

  public final RelativeLayout loadingLayout;

  public final LottieAnimationView loadingView;

  public final RecyclerView recyclerView;

  public final MaterialButton saveButton;

  /**
   * Two ImageView parameters, backArrowImageView and logo, are told apart only by position, so the
   * subclass must keep their order.
   */
  public SaveScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImageView, RelativeLayout loadingLayout,
      LottieAnimationView loadingView, ImageView logo, RecyclerView recyclerView,
      RelativeLayout relativeLayout, MaterialButton saveButton, View verticalLineLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }
}
