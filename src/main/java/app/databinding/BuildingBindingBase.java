/*
 * Abstract data-binding base for a small form: a button, three EditTexts, a TextInputLayout, a
 * spinner, an image, a ViewSwitcher and a container layout, plus a settable view model. A concrete
 * subclass passes the resolved views to the constructor and implements setViewModel. The view
 * fields are fixed after construction, while viewModel stays null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.viewModel.BuildingViewModel;

public abstract class BuildingBindingBase extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final EditText firstEditText;
    public final ImageView imageView27;
    public final EditText secondEditText;
    public final TextInputLayout inputLayout;
    public final Spinner spinner;
    public final EditText thirdEditText;
    /**
     * A ViewSwitcher shows one of its two children at a time; showNext and showPrevious move
     * between them.
     */
    public final ViewSwitcher viewSwitcher;
    // The form's container (constraintLayout8), the view ProSearchObserver navigates from.
    public final ConstraintLayout contentLayout;
    /**
     * Public and not final, unlike the view fields. It starts null, so any code that reads it
     * before setViewModel has run must tolerate null.
     */
    public BuildingViewModel viewModel;

    /**
     * Field names differ from parameter names, so match by position. addBuildingButton becomes
     * firstButton, editText6 becomes firstEditText, relativeTimeEditText20 becomes secondEditText,
     * timeEditText20 becomes thirdEditText, and spinner4 becomes spinner.
     */
    public BuildingBindingBase(Object bindingComponent,
                               View root, int localFieldCount, MaterialButton addBuildingButton,
                               ConstraintLayout constraintLayout30,
                               EditText editText6, ImageView imageView25,
                               AppCompatImageView imageView26,
                               LinearLayout linearLayout35,
                               LinearLayout linearLayout36,
                               LinearLayout linearLayout37,
                               EditText relativeTimeEditText20,
                               TextInputLayout relativeTimeTextInputLayout17,
                               Spinner spinner4,
                               TextView textView91, EditText timeEditText20,
                               ViewSwitcher viewSwitcher9) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = addBuildingButton;
        this.firstEditText = editText6;
        this.imageView27 = imageView25;
        this.secondEditText = relativeTimeEditText20;
        this.inputLayout = relativeTimeTextInputLayout17;
        this.spinner = spinner4;
        this.thirdEditText = timeEditText20;
        this.viewSwitcher = viewSwitcher9;
        this.contentLayout = constraintLayout30;
    }

    /**
     * Left to the concrete binding, which decides how the given view model is stored and when the
     * bound views refresh from it.
     */
    public abstract void setViewModel(BuildingViewModel viewModel);
}
