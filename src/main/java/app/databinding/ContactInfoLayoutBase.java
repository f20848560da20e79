/*
 * Abstract binding base for a contact card that keeps three buttons and title, subtitle and phone
 * texts as final fields. The two card views and the linear layout passed to the constructor are
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ContactInfoLayoutBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

  /**
   * Arguments are positional: the three ViewDataBinding values first, then the nine views in this
   * order. The three buttons and three texts share types, so a swap would compile but bind the
   * wrong widget.
   */
  public ContactInfoLayoutBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton,MaterialButton secondButton, MaterialCardView cardView ,TextView titleText, LinearLayout layout ,TextView subtitleText, MaterialButton thirdButton, MaterialCardView frameLayout2, TextView phoneText) {

    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thirdButton = thirdButton;
    this.phoneText = phoneText;

  }

}
