/*
 * Holds the views of the edit-advisor screen as final fields, so screen code reaches them without
 * looking them up. A concrete subclass finds the views and passes them to the constructor in a
 * fixed order. The constructor hands the root view and the local field count to ViewDataBinding
 * and stores the rest. The fields are set once and never change, so a binding stays tied to the
 * one inflated layout it was made from.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The abstract binding of fragment_edit_advisor (EditProfileBinding fills it; EditAdvisorActivity
 * inflates the layout). confirmButton is the region field (region_textView), which opens the region
 * picker; selectButton is the save button (save_btn), which submits the form.
 */
public abstract class FragmentEditAdvisorBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView backImage;
    /**
     * firstNameInput and lastNameInput hold the text, while firstnameTextInputLayout and
     * lastnameTextInputLayout wrap them; the wrapping layout is where Material shows a hint or an
     * error.
     */
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout firstnameTextInputLayout;
    public final TextInputLayout lastnameTextInputLayout;
    public final ConstraintLayout loadingLayout;
    public final LottieAnimationView saveProgressBar;
    public final ImageView logo;
    public final TextView regionText;
    public final MaterialButton selectButton;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textView34;
    public final TextView textView35;
    public final TextView textView36;
    public final View verticalLineLogo;

    /**
     * Arguments must come in exactly this order. Several share a type (ImageView,
     * TextInputEditText, TextView), so swapping two of them still compiles but binds the wrong
     * view.
     */
    public FragmentEditAdvisorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , ImageView backImage
            , TextInputEditText firstNameInput
            , TextInputEditText lastNameInput
            , TextInputLayout firstnameTextInputLayout
            , TextInputLayout lastnameTextInputLayout
            , ConstraintLayout loadingLayout
            , LottieAnimationView saveProgressBar
            , ImageView logo
            , TextView confirmButton
            , MaterialButton selectButton
            , SwipeRefreshLayout swipeRefreshLayout
            , TextView textView34
            , TextView textView35
            , TextView textView36
            , View verticalLineLogo
    ) {
        // Java requires the super call first: ViewDataBinding receives the root view and the count
        // of observed fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backImage = backImage;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.firstnameTextInputLayout = firstnameTextInputLayout;
        this.lastnameTextInputLayout = lastnameTextInputLayout;
        this.loadingLayout = loadingLayout;
        this.saveProgressBar = saveProgressBar;
        this.logo = logo;
        // The parameter named confirmButton lands in regionText, so a subclass must pass the
        // region view in that slot.
        this.regionText = confirmButton;
        this.selectButton = selectButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.verticalLineLogo = verticalLineLogo;
    }
}
