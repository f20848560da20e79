/*
 * Abstract binding for a form with five text inputs, a content layout, a loading animation and a
 * submit button, each kept in a public final field assigned once in the constructor after
 * ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class ProfileFormBinding extends ViewDataBinding {

    /**
     * inputField1 to inputField5 are the first five view arguments, in order; all are EditText, so
     * swapping two of them at the call site compiles and wires the wrong input.
     */
    public final EditText inputField1;
    public final EditText inputField2;
    public final EditText inputField3;
    public final EditText inputField4;
    public final EditText inputField5;

    /**
     * contentLayout is the first of two ConstraintLayout parameters; the second,
     * profileFormFragment, follows loadingAnimation, and only position separates them.
     */
    public final ConstraintLayout contentLayout;
    public final LottieAnimationView loadingAnimation;


    /**
     * Passed after logoLayout and before the title text views.
     */
    public final MaterialButton submitButton;


    public ProfileFormBinding(Object component, View view, int variable,
                              EditText inputField1,
                              EditText inputField2,
                              EditText inputField3,
                              EditText inputField4,
                              EditText inputField5,

                              ConstraintLayout contentLayout,
                              LottieAnimationView loadingAnimation,
                              ConstraintLayout profileFormFragment,
                              RelativeLayout logoLayout,


                              MaterialButton submitButton,
                              TextView title,
                              TextView subtitle,
                              TextView field1Label,
                              TextView field2Label,
                              TextView field3Label
                              ) {

        super(component, view, variable);
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;

        this.contentLayout = contentLayout;
        this.loadingAnimation = loadingAnimation;
        this.submitButton = submitButton;

    }



}
