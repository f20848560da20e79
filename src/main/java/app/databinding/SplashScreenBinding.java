/*
 * Holds the six views of a splash layout: the splash and loading animations, a retry layout with
 * retry and offline-mode buttons, and a version label. Each field is stored straight from its
 * constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class SplashScreenBinding extends ViewDataBinding {
  public final LottieAnimationView loadingView;

  public final MaterialButton offlineModeButton;

  public final MaterialButton retryButton;

  public final LinearLayout retryLayout;

  public final LottieAnimationView splashAnimation;

  public final TextView versionTextView;

  public SplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingView, MaterialButton offlineModeButton,
      MaterialButton retryButton, LinearLayout retryLayout, LottieAnimationView splashAnimation,
      TextView versionTextView) {
    // Views are assigned in parameter order, which subclasses must match when they cast their
    // mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.offlineModeButton = offlineModeButton;
    this.retryButton = retryButton;
    this.retryLayout = retryLayout;
    this.splashAnimation = splashAnimation;
    this.versionTextView = versionTextView;
  }
}
