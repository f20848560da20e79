/*
 * Abstract binding that stores a username input, login button, status text and loading animation
 * as final fields, and lets a subclass attach the view model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.viewModel.LoginFragmentViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {

    public final EditText usernameInput;
    public final LottieAnimationView progressBar;
    public final MaterialButton loginButton;
    public final TextView statusTextView;

    /**
     * Parameter order differs from field order: the button comes second and the animation last, so
     * callers must follow this list.
     */
    public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   EditText usernameInput,
                                   MaterialButton loginButton,
                                   LinearLayout loginLayout,
                                   TextView statusTextView,
                                   LinearLayout loginFormLayout,
                                   LottieAnimationView loadingAnimation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameInput = usernameInput;
        this.loginButton = loginButton;
        this.statusTextView = statusTextView;
        // The loadingAnimation argument is exposed as progressBar, so callers show or hide the
        // animation through that field.
        this.progressBar = loadingAnimation;
    }

    public abstract void setViewModel(LoginFragmentViewModel viewModel);

}
