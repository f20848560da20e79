/*
 * Abstract binding that keeps a PIN entry field, submit button, timer and resend texts, success
 * and loading animations and a message text as final fields, and lets a subclass attach the view
 * model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.viewModel.VerificationFragmentViewModel;

public abstract class VerificationFragmentBinding extends ViewDataBinding {


    /**
     * Filled from the first view argument, before portraitLayout.
     */
    public final PinEntryEditText pinEntryEditText ;
    public final MaterialButton submitButton;
    public final TextView timerTextView;
    public final TextView resendTextView;
    public final LottieAnimationView successAnimation;
    public final LottieAnimationView loadingAnimation;
    public final TextView messageTextView;

    /**
     * Arguments are positional; successAnimation and loadingAnimation are adjacent
     * LottieAnimationView parameters, and timerTextView, resendTextView and textView are all
     * TextView, so mixing them up compiles without error.
     */
    public VerificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   PinEntryEditText pinEntryEditText,
                                   LinearLayout portraitLayout,
                                   MaterialButton submitButton,
                                   LinearLayout digitLayout,
                                   TextView timerTextView,
                                   TextView resendTextView,
                                   LinearLayout entranceLayout,
                                   LottieAnimationView successAnimation,
                                   LottieAnimationView loadingAnimation,
                                   TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinEntryEditText = pinEntryEditText;
        this.submitButton = submitButton;
        this.timerTextView = timerTextView;
        this.resendTextView = resendTextView;
        this.successAnimation = successAnimation;
        this.loadingAnimation = loadingAnimation;
        // The constructor's textView argument is exposed as messageTextView.
        this.messageTextView = textView;

    }

    public abstract void setViewModel(VerificationFragmentViewModel viewModel);

}
