/*
 * Holds final references to twelve of the nineteen views given to its constructor. It declares
 * setViewModel for a concrete binding to implement, so a SignUpFormViewModel can be attached after
 * creation. The seven trailing TextView arguments, textView to textView7, are accepted but not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.viewModel.SignUpFormViewModel;

public abstract class SignUpFormBinding extends ViewDataBinding {
    
    // views
    public final com.google.android.material.button.MaterialButton signUpButton;
    public final androidx.constraintlayout.widget.ConstraintLayout signUpFormLayout;
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public final com.google.android.material.textfield.TextInputEditText nameEdit;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final android.widget.Spinner citySpinner;
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    public final android.widget.TextView regionsText;
    public final com.google.android.material.textfield.TextInputLayout extraLayout;
    public final com.google.android.material.textfield.TextInputEditText emailEdit;
    public final com.google.android.material.textfield.TextInputEditText extraEdit;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    /**
     * Three TextInputEditText and three TextInputLayout parameters come in edit-then-layout pairs:
     * the first pair becomes name, the second email and the third extra. Since the pairs share
     * types, a swapped argument compiles and ties a field to the wrong view.
     */
    public SignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    
    , Spinner spinner
    , TextInputEditText textInputEditText
    , TextInputLayout textInputLayout
    , TextInputEditText textInputEditText2
    , TextInputLayout textInputLayout2
    , TextInputEditText textInputEditText3
    , TextInputLayout textInputLayout3
    , ConstraintLayout constraintLayout
    , LottieAnimationView loadingAnimation
    , TextView title
    , MaterialButton materialButton
    , MaterialCheckBox checkBox
    , TextView textView
    , TextView textView2
    , TextView textView3
    , TextView textView4
    , TextView textView5
    , TextView textView6
    , TextView textView7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.citySpinner = spinner;
        this.nameEdit = textInputEditText;
        this.nameLayout = textInputLayout;
        this.emailEdit = textInputEditText2;
        this.emailLayout = textInputLayout2;
        this.extraEdit = textInputEditText3;
        this.extraLayout = textInputLayout3;
        this.signUpFormLayout = constraintLayout;
        this.loadingAnimation = loadingAnimation;
        // The TextView parameter named title is the one kept, as regionsText.
        this.regionsText = title;
        this.signUpButton = materialButton;
        this.checkBox = checkBox;
    }

    /**
     * This type has no field for the view model, so storing and using it is left to the subclass.
     */
    public abstract void setViewModel(SignUpFormViewModel viewModel);
}
