/*
 * Keeps typed, final references to a view pager, a next button and four plain views named as dots,
 * each set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

public abstract class OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final View firstDot;

  @NonNull
  public final View fourthDot;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final View secondDot;

  @NonNull
  public final View thirdDot;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The fourthDot field is filled from the forthDot parameter. The four View parameters share a
   * type, so their order must match what the subclass passes.
   */
  public OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout6, View firstDot, View forthDot, MaterialButton nextButton,
      View secondDot, View thirdDot, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDot = firstDot;
    this.fourthDot = forthDot;
    this.nextButton = nextButton;
    this.secondDot = secondDot;
    this.thirdDot = thirdDot;
    this.viewPager = viewPager;
  }
}
