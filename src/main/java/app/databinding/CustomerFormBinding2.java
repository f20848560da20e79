/*
 * Abstract data-binding class for a customer form. It holds a Customer, set through the abstract
 * setCustomer, and final references to the form's text fields, input layouts, chips, spinners, a
 * switch, a loading layout with a Lottie animation, and many linear layouts. The constructor
 * receives every view by position and copies it into its field. Because the class is abstract,
 * each instance comes from a subclass that calls this constructor and implements setCustomer.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.model.Customer;

public abstract class CustomerFormBinding2 extends ViewDataBinding {

    /**
     * Public and not final; the constructor leaves it null, so readers must handle null until a
     * value is assigned.
     */
    public Customer customer;
    /**
     * Every view field is final and assigned once in the constructor, so replacing a view means
     * creating a new binding.
     */
    public final LinearLayout firstLayout, secondLayout;
    /**
     * firstChip is passed between secondLayout and iconImage.
     */
    public final Chip firstChip;
    public final ImageView iconImage;
    public final MaterialButton actionButton;
    /**
     * Text fields and their input layouts arrive as adjacent parameter pairs, such as
     * firstEditText then firstInputLayout, and are stored in the same pairs.
     */
    public final EditText firstEditText;
    public final TextInputLayout firstInputLayout;
    public final EditText secondEditText;
    public final TextInputLayout secondInputLayout;
    /**
     * firstTextView is passed directly before the two spinners.
     */
    public final TextView firstTextView;
    /**
     * The two spinners are consecutive Spinner parameters; exchanging them in a call compiles and
     * binds each field to the other's view.
     */
    public final Spinner firstSpinner, secondSpinner;
    public final Chip secondChip;
    public final TextView secondTextView;
    /**
     * thirdChip, fourthChip and fifthChip are three Chip parameters in a row after secondTextView,
     * so their order alone decides which chip each field holds.
     */
    public final Chip thirdChip, fourthChip, fifthChip;
    /**
     * fourthLayout and fifthLayout are consecutive LinearLayout parameters right after fifthChip.
     */
    public final LinearLayout fourthLayout, fifthLayout;
    public final EditText thirdEditText;
    public final TextInputLayout thirdInputLayout;
    /**
     * sixthChip follows thirdInputLayout and precedes the loading views.
     */
    public final Chip sixthChip;
    /**
     * loadingLayout and loadingAnimation are passed together between sixthChip and sixthLayout.
     */
    public final RelativeLayout loadingLayout;
    public final LottieAnimationView loadingAnimation;
    public final LinearLayout sixthLayout;
    public final EditText fourthEditText;
    public final TextInputLayout fourthInputLayout;
    public final EditText fifthEditText;
    public final TextInputLayout fifthInputLayout;
    public final EditText sixthEditText;
    public final TextInputLayout sixthInputLayout;
    /**
     * thirdTextView and fourthTextView are two TextView parameters in a row right after
     * sixthInputLayout.
     */
    public final TextView thirdTextView, fourthTextView;
    public final EditText seventhEditText;
    public final TextInputLayout seventhInputLayout;
    public final TextView fifthTextView;
    /**
     * The eighth through twelfth text fields arrive as five consecutive EditText and
     * TextInputLayout pairs after fifthTextView.
     */
    public final EditText eighthEditText;
    public final TextInputLayout eighthInputLayout;
    public final EditText ninthEditText;
    public final TextInputLayout ninthInputLayout;
    public final EditText tenthEditText;
    public final TextInputLayout tenthInputLayout;
    public final EditText eleventhEditText;
    public final TextInputLayout eleventhInputLayout;
    public final EditText twelfthEditText;
    public final TextInputLayout twelfthInputLayout;
    /**
     * sixthTextView and seventhTextView follow twelfthInputLayout as two TextView parameters in a
     * row.
     */
    public final TextView sixthTextView, seventhTextView;
    public final EditText thirteenthEditText;
    public final TextInputLayout thirteenthInputLayout;
    public final TextView eighthTextView;
    public final EditText fourteenthEditText;
    public final TextInputLayout fourteenthInputLayout;
    public final EditText fifteenthEditText;
    public final TextInputLayout fifteenthInputLayout;
    public final EditText sixteenthEditText;
    public final Chip seventhChip;
    public final LinearLayout seventhLayout;
    /**
     * eighthChip and ninthChip are consecutive Chip parameters after seventhLayout.
     */
    public final Chip eighthChip, ninthChip;
    /**
     * Three LinearLayout parameters in a row follow ninthChip, in the order eighth, ninth, tenth.
     */
    public final LinearLayout eighthLayout, ninthLayout, tenthLayout;
    public final EditText seventeenthEditText;
    public final TextInputLayout seventeenthInputLayout;
    public final Chip tenthChip;
    public final LinearLayout eleventhLayout;
    public final LinearLayout twelfthLayout;
    public final LinearLayout thirteenthLayout;
    public final LinearLayout fourteenthLayout;
    /**
     * eighteenthLayout is passed right after fourteenthLayout, so the eleventh through fourteenth
     * and eighteenth layouts form a run of five LinearLayout parameters.
     */
    public final LinearLayout eighteenthLayout;
    public final Chip eleventhChip;
    /**
     * The switch is passed after eleventhChip and before the eighteenth text field pair.
     */
    public final SwitchMaterial switchMaterial;
    public final EditText eighteenthEditText;
    public final TextInputLayout eighteenthInputLayout;
    /**
     * fifteenthLayout and sixteenthLayout follow the eighteenth input pair, and twelfthChip and
     * seventeenthLayout close the parameter list.
     */
    public final LinearLayout fifteenthLayout;
    public final LinearLayout sixteenthLayout;
    public final Chip twelfthChip;
    public final LinearLayout seventeenthLayout;

    /**
     * The views arrive in a fixed order with long runs of the same type (EditText,
     * TextInputLayout, Chip, LinearLayout, TextView), so the compiler catches only a type
     * mismatch; a caller that shifts one argument within such a run binds fields to the wrong
     * views without any error.
     */
    public CustomerFormBinding2(Object bindingComponent, View root, int localFieldCount, ImageView closeImage, View line, LinearLayout firstLayout,
                                LinearLayout secondLayout, Chip firstChip, ImageView iconImage, MaterialButton actionButton,
                                EditText firstEditText, TextInputLayout firstInputLayout, EditText secondEditText, TextInputLayout secondInputLayout,
                                TextView firstTextView, Spinner firstSpinner, Spinner secondSpinner, LinearLayout thirdLayout, Chip secondChip,
                                TextView secondTextView, Chip thirdChip, Chip fourthChip, Chip fifthChip, LinearLayout fourthLayout,
                                LinearLayout fifthLayout, EditText thirdEditText, TextInputLayout thirdInputLayout, Chip sixthChip,
                                RelativeLayout loadingLayout, LottieAnimationView loadingAnimation, LinearLayout sixthLayout, EditText fourthEditText,
                                TextInputLayout fourthInputLayout, EditText fifthEditText, TextInputLayout fifthInputLayout,
                                EditText sixthEditText, TextInputLayout sixthInputLayout, TextView thirdTextView, TextView fourthTextView,
                                EditText seventhEditText, TextInputLayout seventhInputLayout, TextView labelTextView, TextView fifthTextView,
                                EditText eighthEditText, TextInputLayout eighthInputLayout, EditText ninthEditText, TextInputLayout ninthInputLayout,
                                EditText tenthEditText, TextInputLayout tenthInputLayout, EditText eleventhEditText, TextInputLayout eleventhInputLayout,
                                EditText twelfthEditText, TextInputLayout twelfthInputLayout, TextView sixthTextView, TextView seventhTextView,
                                EditText thirteenthEditText, TextInputLayout thirteenthInputLayout, TextView secondLabelTextView, TextView eighthTextView,
                                EditText fourteenthEditText, TextInputLayout fourteenthInputLayout, EditText fifteenthEditText, TextInputLayout fifteenthInputLayout,
                                EditText sixteenthEditText, TextInputLayout sixteenthInputLayout, Chip seventhChip,
                                LinearLayout seventhLayout, Chip eighthChip, Chip ninthChip, LinearLayout eighthLayout, LinearLayout ninthLayout,
                                LinearLayout tenthLayout, EditText seventeenthEditText, TextInputLayout seventeenthInputLayout, TextView sectionEight, Chip tenthChip,
                                LinearLayout eleventhLayout, LinearLayout twelfthLayout, LinearLayout thirteenthLayout, LinearLayout fourteenthLayout,
                                LinearLayout eighteenthLayout, NestedScrollView nestedScrollView, RelativeLayout relativeLayout, Chip eleventhChip,
                                SwitchMaterial switchMaterial, EditText eighteenthEditText, TextInputLayout eighteenthInputLayout, LinearLayout fifteenthLayout,
                                LinearLayout sixteenthLayout, Chip twelfthChip, LinearLayout seventeenthLayout) {
        // localFieldCount goes to the base class as the number of observable fields it tracks.
        super(bindingComponent, root, localFieldCount);

        // Because every view field is final, the Java compiler requires each one to be assigned
        // exactly once before the constructor completes.
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstChip = firstChip;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.firstEditText = firstEditText;
        this.firstInputLayout = firstInputLayout;
        this.secondEditText = secondEditText;
        this.secondInputLayout = secondInputLayout;
        this.firstTextView = firstTextView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.secondChip = secondChip;
        this.secondTextView = secondTextView;
        this.thirdChip = thirdChip;
        this.fourthChip = fourthChip;
        this.fifthChip = fifthChip;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.thirdEditText = thirdEditText;
        this.thirdInputLayout = thirdInputLayout;
        this.sixthChip = sixthChip;
        this.loadingLayout = loadingLayout;
        this.loadingAnimation = loadingAnimation;
        this.sixthLayout = sixthLayout;
        this.fourthEditText = fourthEditText;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthEditText = fifthEditText;
        this.fifthInputLayout = fifthInputLayout;
        this.sixthEditText = sixthEditText;
        this.sixthInputLayout = sixthInputLayout;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.seventhEditText = seventhEditText;
        this.seventhInputLayout = seventhInputLayout;
        this.fifthTextView = fifthTextView;
        this.eighthEditText = eighthEditText;
        this.eighthInputLayout = eighthInputLayout;
        this.ninthEditText = ninthEditText;
        this.ninthInputLayout = ninthInputLayout;
        this.tenthEditText = tenthEditText;
        this.tenthInputLayout = tenthInputLayout;
        this.eleventhEditText = eleventhEditText;
        this.eleventhInputLayout = eleventhInputLayout;
        this.twelfthEditText = twelfthEditText;
        this.twelfthInputLayout = twelfthInputLayout;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.thirteenthEditText = thirteenthEditText;
        this.thirteenthInputLayout = thirteenthInputLayout;
        this.eighthTextView = eighthTextView;
        this.fourteenthEditText = fourteenthEditText;
        this.fourteenthInputLayout = fourteenthInputLayout;
        this.fifteenthEditText = fifteenthEditText;
        this.fifteenthInputLayout = fifteenthInputLayout;
        this.sixteenthEditText = sixteenthEditText;
        this.seventhChip = seventhChip;
        this.seventhLayout = seventhLayout;
        this.eighthChip = eighthChip;
        this.ninthChip = ninthChip;
        this.eighthLayout = eighthLayout;
        this.ninthLayout = ninthLayout;
        this.tenthLayout = tenthLayout;
        this.seventeenthEditText = seventeenthEditText;
        this.seventeenthInputLayout = seventeenthInputLayout;
        this.tenthChip = tenthChip;
        this.eleventhLayout = eleventhLayout;
        this.twelfthLayout = twelfthLayout;
        this.thirteenthLayout = thirteenthLayout;
        this.fourteenthLayout = fourteenthLayout;
        this.eighteenthLayout = eighteenthLayout;
        this.eleventhChip = eleventhChip;
        this.switchMaterial = switchMaterial;
        this.eighteenthEditText = eighteenthEditText;
        this.eighteenthInputLayout = eighteenthInputLayout;
        this.fifteenthLayout = fifteenthLayout;
        this.sixteenthLayout = sixteenthLayout;
        this.twelfthChip = twelfthChip;
        this.seventeenthLayout = seventeenthLayout;

    }

    /**
     * Implemented by a subclass; this class defines no behaviour for it.
     */
    public abstract void setCustomer(Customer customer);

}
