/*
 * Abstract binding base for a video layout that keeps an ExoPlayer PlayerView and title and
 * subtitle texts as final fields. The root layout and icon image passed to the constructor are not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerLayoutBase extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

  /**
   * Views are positional after the three ViewDataBinding arguments. The two TextViews must not be
   * swapped, because the types would still match.
   */
  public VideoPlayerLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, PlayerView playerView, TextView  titleText, TextView subtitleText) {

    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;

  }

}
