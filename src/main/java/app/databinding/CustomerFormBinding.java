/*
 * Holds typed references to the views of a customer form, so code can reach them without lookups
 * by id, and declares setCustomer for a subclass to implement. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding. It then takes 43 views in a
 * fixed order and keeps 35 of them in final fields; the other eight parameters are accepted but
 * not stored. The fields are set once and never reassigned, so they stay tied to the views of the
 * layout the binding was created from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallatia.amlakplus.model.Customer;

public abstract class CustomerFormBinding extends ViewDataBinding {

    public final com.google.android.material.chip.Chip askChip;
    public final android.widget.ImageView backArrowImage;
    public final com.google.android.material.button.MaterialButton createButton;
    public final com.google.android.material.chip.Chip buyChip;
    public final com.airbnb.lottie.LottieAnimationView progressBar;
    public final android.widget.EditText ownerNameEdit;
    public final com.google.android.material.textfield.TextInputLayout ownerNameLayout;
    public final android.widget.EditText ownerPhoneEdit;
    public final com.google.android.material.textfield.TextInputLayout ownerPhoneLayout;
    public final android.widget.TextView ownerTextView;
    public final android.widget.TextView ownerTextView7;
    public final android.widget.EditText minBudgetEdit;
    public final com.google.android.material.textfield.TextInputLayout minBudgetLayout;
    public final android.widget.TextView maxBudgetTextView;
    public final android.widget.EditText maxBudgetEdit;
    public final com.google.android.material.textfield.TextInputLayout maxBudgetLayout;
    public final android.widget.EditText minCreditEdit;
    public final com.google.android.material.textfield.TextInputLayout minCreditLayout;
    public final android.widget.TextView minCreditLabel;
    public final android.widget.TextView maxCreditLabel;
    public final android.widget.EditText maxCreditEdit;
    public final com.google.android.material.textfield.TextInputLayout maxCreditLayout;
    public final android.widget.TextView documentTextView27;
    public final com.google.android.material.chip.Chip elevatorChip;
    public final com.google.android.material.chip.Chip parkingChip;
    public final com.google.android.material.chip.Chip warehouseChip;
    public final android.widget.LinearLayout parkingLayout;
    public final android.widget.LinearLayout storeLayout;
    public final android.widget.LinearLayout duplexLayout;
    public final com.google.android.material.chip.Chip officeChip;
    public final android.widget.LinearLayout warehouseLayout;
    public final android.widget.LinearLayout viewBottomNavigationLayout;
    public final android.widget.LinearLayout documentLayout;
    public final com.google.android.material.chip.Chip teammateYesChip;
    public final com.google.android.material.chip.Chip teammateNoChip;

    /**
     * Holds the bound customer. No code in this class writes it, so its content depends on how a
     * subclass implements setCustomer.
     */
    public Customer customer;

    /**
     * The mapping is positional. Eight parameters are Chips and six are EditTexts, so swapping two
     * arguments of the same type compiles and silently ties a field to the wrong view; a subclass
     * must pass the views in exactly this order.
     */
    public CustomerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , android.view.View view5
            , com.google.android.material.chip.Chip chip2
            , android.widget.ImageView imageView2
            , com.google.android.material.button.MaterialButton materialButton
            , android.widget.LinearLayout linearLayout
            , com.google.android.material.chip.Chip chip
            , com.airbnb.lottie.LottieAnimationView lottieAnimationView
            , android.widget.LinearLayout linearLayout3
            , android.widget.EditText editText
            , com.google.android.material.textfield.TextInputLayout textInputLayout
            , android.widget.EditText editText2
            , com.google.android.material.textfield.TextInputLayout textInputLayout2
            , android.widget.TextView textView27
            , android.widget.TextView textView28
            , android.widget.EditText editText3
            , com.google.android.material.textfield.TextInputLayout textInputLayout3
            , android.widget.TextView textView36
            , android.widget.TextView textView37
            , android.widget.EditText editText4
            , com.google.android.material.textfield.TextInputLayout textInputLayout4
            , android.widget.EditText editText5
            , com.google.android.material.textfield.TextInputLayout textInputLayout5
            , android.widget.TextView textView43
            , android.widget.TextView textView44
            , android.widget.EditText editText6
            , com.google.android.material.textfield.TextInputLayout textInputLayout6
            , android.widget.TextView textView48
            , android.widget.TextView textView49
            , com.google.android.material.chip.Chip chip3
            , com.google.android.material.chip.Chip chip4
            , com.google.android.material.chip.Chip chip5
            , android.widget.LinearLayout linearLayout4
            , android.widget.LinearLayout linearLayout5
            , android.widget.LinearLayout linearLayout6
            , com.google.android.material.chip.Chip chip6
            , android.widget.LinearLayout linearLayout7
            , android.widget.LinearLayout linearLayout8
            , android.widget.LinearLayout linearLayout9
            , androidx.core.widget.NestedScrollView nestedScrollView
            , android.widget.RelativeLayout relativeLayout3
            , com.google.android.material.chip.Chip chip7
            , com.google.android.material.chip.Chip chip8

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are not filled in parameter order: chip2 becomes buyChip and chip becomes
        // askChip. Of the two leading ImageViews, imageView2 is kept as backArrowImage and
        // imageView is dropped.
        this.buyChip = chip2;
        this.backArrowImage = imageView2;
        this.createButton = materialButton;
        this.askChip = chip;
        this.progressBar = lottieAnimationView;
        this.ownerNameEdit = editText;
        this.ownerNameLayout = textInputLayout;
        this.ownerPhoneEdit = editText2;
        this.ownerPhoneLayout = textInputLayout2;
        // textView27 and textView28 go to the two owner text views, textView36 is dropped, and
        // textView37 becomes maxBudgetTextView.
        this.ownerTextView = textView27;
        this.ownerTextView7 = textView28;
        // The third EditText and TextInputLayout go to the max budget fields and the fourth pair
        // to the min budget fields.
        this.maxBudgetEdit = editText3;
        this.maxBudgetLayout = textInputLayout3;
        this.maxBudgetTextView = textView37;
        this.minBudgetEdit = editText4;
        this.minBudgetLayout = textInputLayout4;
        // The fifth pair goes to maxCredit and the sixth to minCredit. The labels follow the same
        // order, textView43 to maxCreditLabel and textView44 to minCreditLabel. textView48 is
        // dropped and textView49 is kept as documentTextView27.
        this.maxCreditEdit = editText5;
        this.maxCreditLayout = textInputLayout5;
        this.maxCreditLabel = textView43;
        this.minCreditLabel = textView44;
        this.minCreditEdit = editText6;
        this.minCreditLayout = textInputLayout6;
        this.documentTextView27 = textView49;
        // chip3, chip4 and chip5 become the warehouse, elevator and parking chips; chip6 becomes
        // officeChip further down.
        this.warehouseChip = chip3;
        this.elevatorChip = chip4;
        this.parkingChip = chip5;
        // linearLayout4 to linearLayout9 fill the six layout fields in order; linearLayout and
        // linearLayout3 are not kept.
        this.parkingLayout = linearLayout4;
        this.storeLayout = linearLayout5;
        this.duplexLayout = linearLayout6;
        this.officeChip = chip6;
        this.warehouseLayout = linearLayout7;
        this.viewBottomNavigationLayout = linearLayout8;
        this.documentLayout = linearLayout9;
        this.teammateYesChip = chip7;
        this.teammateNoChip = chip8;
    }

    public abstract void setCustomer(Customer customer);


}
