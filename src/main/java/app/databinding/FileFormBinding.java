/*
 * Abstract data-binding base that exposes the views of a long form as public final fields, so
 * callers reach each view directly instead of searching the view tree. Its single constructor
 * hands the component, root view and local field count to ViewDataBinding and then stores the
 * views it receives, one assignment per field; nothing else runs, and since the fields are final
 * they keep these references for the binding's whole lifetime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FileFormBinding extends ViewDataBinding {

    /**
     * Filled from the second view argument of the constructor, directly after estateTypeLayout;
     * textInputLayout is the third.
     */
    public final EditText editText;
    public final TextInputLayout textInputLayout;
    /**
     * ageEditText, ageLabel and ageTextInputLayout are view arguments 4 to 6, and apartmentChip is
     * 7.
     */
    public final EditText ageEditText;
    public final TextView ageLabel;
    public final TextInputLayout ageTextInputLayout;
    public final Chip apartmentChip;
    public final EditText areaEditText;
    public final TextInputLayout areaTextInputLayout;
    /**
     * Shares the ImageView type with logoImageView, the 33rd view argument, so only position keeps
     * the two apart.
     */
    public final ImageView backArrowImageView;
    /**
     * The only MaterialButton parameter, 11th among the view arguments, right after
     * backArrowImageView.
     */
    public final MaterialButton materialButton;
    public final EditText descriptionEditText;
    public final TextInputLayout descriptionTextInputLayout;
    /**
     * docStatusDirectionInputsLayout and docStatusDirectionLabelsLayout are adjacent LinearLayout
     * arguments, 14th and 15th, so swapping them at the call site compiles and silently exchanges
     * the two layouts.
     */
    public final LinearLayout docStatusDirectionInputsLayout;
    public final LinearLayout docStatusDirectionLabelsLayout;
    public final TextView docStatusLabel;
    /**
     * One of three Spinner parameters, at positions 17, 18 and 50 for docStatusSpinner,
     * estateDirectionSpinner and spinner.
     */
    public final Spinner docStatusSpinner;
    public final Spinner estateDirectionSpinner;
    /**
     * Keeps the name of its parameter, the 19th view argument, between estateDirectionSpinner and
     * facilitiesLabel.
     */
    public final Chip chip;
    public final TextView facilitiesLabel;
    public final LinearLayout facilitiesLayout;
    /**
     * chip2, chip3 and chip4 are view arguments 22 to 24; all twelve Chip parameters share one
     * type, so their order is kept only by the caller.
     */
    public final Chip chip2;
    public final Chip chip3;
    public final Chip chip4;
    /**
     * linearLayout and linearLayout2 are view arguments 25 and 26, directly after chip4.
     */
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    /**
     * The 27th view argument, after linearLayout2 and before textInputLayout2.
     */
    public final EditText editText2;
    /**
     * imagesRecyclerView, loadingView and roomsToggleGroup each have a type no other parameter
     * uses, so passing any other of the listed views in their slot fails to compile.
     */
    public final RecyclerView imagesRecyclerView;
    public final Chip landChip;
    /**
     * Shares the RelativeLayout type with searchButtonLayout, the 59th view argument, so those two
     * slots can be swapped without a compile error.
     */
    public final RelativeLayout loadingLayout;
    public final LottieAnimationView loadingView;
    public final LinearLayout mainLayout;
    /**
     * mortgageEditText, mortgageRentInputsLayout, mortgageRentLabelsLayout,
     * mortgageRentToWordLayout and mortgageTextInputLayout are view arguments 35 to 39 in that
     * order; mortgageToWordTextView is 41.
     */
    public final EditText mortgageEditText;
    public final LinearLayout mortgageRentInputsLayout;
    public final LinearLayout mortgageRentLabelsLayout;
    public final LinearLayout mortgageRentToWordLayout;
    public final TextInputLayout mortgageTextInputLayout;
    public final TextView mortgageToWordTextView;
    public final Chip officialChip;
    public final Chip partnershipChip;
    public final Chip preSellChip;
    /**
     * priceEditText, priceTextInputLayout, priceTextView and priceToWordTextView are view
     * arguments 46 to 49, in field order.
     */
    public final EditText priceEditText;
    public final TextInputLayout priceTextInputLayout;
    public final TextView priceTextView;
    public final TextView priceToWordTextView;
    /**
     * Keeps its parameter's name; it is the 50th view argument, between priceToWordTextView and
     * rentChip.
     */
    public final Spinner spinner;
    public final Chip rentChip;
    /**
     * rentEditText is view argument 52, rentPriceToWordTextView 54 and rentTextInputLayout 55; the
     * three are not adjacent, so count positions when editing the call.
     */
    public final EditText rentEditText;
    public final TextView rentPriceToWordTextView;
    public final TextInputLayout rentTextInputLayout;
    public final TextView roomsTextView;
    public final MaterialButtonToggleGroup roomsToggleGroup;
    public final Chip sellChip;
    /**
     * unitOfFloorEditText, unitOfFloorLabel and unitOfFloorTextInputLayout are consecutive view
     * arguments 61 to 63.
     */
    public final EditText unitOfFloorEditText;
    public final TextView unitOfFloorLabel;
    public final TextInputLayout unitOfFloorTextInputLayout;
    public final Chip villaChip;

    /**
     * Views arrive by position after the three ViewDataBinding arguments, so a caller must follow
     * this exact list; neighbours of one type, such as the nine EditText or nine TextInputLayout
     * parameters, can be exchanged without any compile error.
     */
    public FileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LinearLayout estateTypeLayout,
                           EditText editText,
                           TextInputLayout textInputLayout,
                           EditText ageEditText,
                           TextView ageLabel,
                           TextInputLayout ageTextInputLayout,
                           Chip apartmentChip,
                           EditText areaEditText,
                           TextInputLayout areaTextInputLayout,
                           ImageView backArrowImageView,
                           MaterialButton materialButton,
                           EditText descriptionEditText,
                           TextInputLayout descriptionTextInputLayout,
                           LinearLayout docStatusDirectionInputsLayout,
                           LinearLayout docStatusDirectionLabelsLayout,
                           TextView docStatusLabel,
                           Spinner docStatusSpinner,
                           Spinner estateDirectionSpinner,
                           Chip chip,
                           TextView facilitiesLabel,
                           LinearLayout facilitiesLayout,
                           Chip chip2,
                           Chip chip3,
                           Chip chip4,
                           LinearLayout linearLayout,
                           LinearLayout linearLayout2,
                           EditText editText2,
                           TextInputLayout textInputLayout2,
                           RecyclerView imagesRecyclerView,
                           Chip landChip,
                           RelativeLayout loadingLayout,
                           LottieAnimationView loadingView,
                           ImageView logoImageView,
                           LinearLayout mainLayout,
                           EditText mortgageEditText,
                           LinearLayout mortgageRentInputsLayout,
                           LinearLayout mortgageRentLabelsLayout,
                           LinearLayout mortgageRentToWordLayout,
                           TextInputLayout mortgageTextInputLayout,
                           TextView mortgageTextView,
                           TextView mortgageToWordTextView,
                           Chip officialChip,
                           LinearLayout linearLayout3,
                           Chip partnershipChip,
                           Chip preSellChip,
                           EditText priceEditText,
                           TextInputLayout priceTextInputLayout,
                           TextView priceTextView,
                           TextView priceToWordTextView,
                           Spinner spinner,
                           Chip rentChip,
                           EditText rentEditText,
                           TextView rentPriceTextView,
                           TextView rentPriceToWordTextView,
                           TextInputLayout rentTextInputLayout,
                           TextView roomsTextView,
                           MaterialButtonToggleGroup roomsToggleGroup,
                           NestedScrollView scrollView,
                           RelativeLayout searchButtonLayout,
                           Chip sellChip,
                           EditText unitOfFloorEditText,
                           TextView unitOfFloorLabel,
                           TextInputLayout unitOfFloorTextInputLayout,
                           View verticalLineLogo,
                           Chip villaChip,
                           LinearLayout linearLayout4) {
        // Must be the first statement; until it returns every view field is still null, so any
        // read of them during that call yields null.
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textInputLayout = textInputLayout;
        this.ageEditText = ageEditText;
        this.ageLabel = ageLabel;
        this.ageTextInputLayout = ageTextInputLayout;
        this.apartmentChip = apartmentChip;
        this.areaEditText = areaEditText;
        this.areaTextInputLayout = areaTextInputLayout;
        this.backArrowImageView = backArrowImageView;
        this.materialButton = materialButton;
        this.descriptionEditText = descriptionEditText;
        this.descriptionTextInputLayout = descriptionTextInputLayout;
        this.docStatusDirectionInputsLayout = docStatusDirectionInputsLayout;
        this.docStatusDirectionLabelsLayout = docStatusDirectionLabelsLayout;
        this.docStatusLabel = docStatusLabel;
        this.docStatusSpinner = docStatusSpinner;
        this.estateDirectionSpinner = estateDirectionSpinner;
        this.chip = chip;
        this.facilitiesLabel = facilitiesLabel;
        this.facilitiesLayout = facilitiesLayout;
        this.chip2 = chip2;
        this.chip3 = chip3;
        this.chip4 = chip4;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.editText2 = editText2;
        this.imagesRecyclerView = imagesRecyclerView;
        this.landChip = landChip;
        this.loadingLayout = loadingLayout;
        this.loadingView = loadingView;
        this.mainLayout = mainLayout;
        this.mortgageEditText = mortgageEditText;
        this.mortgageRentInputsLayout = mortgageRentInputsLayout;
        this.mortgageRentLabelsLayout = mortgageRentLabelsLayout;
        this.mortgageRentToWordLayout = mortgageRentToWordLayout;
        this.mortgageTextInputLayout = mortgageTextInputLayout;
        this.mortgageToWordTextView = mortgageToWordTextView;
        this.officialChip = officialChip;
        this.partnershipChip = partnershipChip;
        this.preSellChip = preSellChip;
        this.priceEditText = priceEditText;
        this.priceTextInputLayout = priceTextInputLayout;
        this.priceTextView = priceTextView;
        this.priceToWordTextView = priceToWordTextView;
        this.spinner = spinner;
        this.rentChip = rentChip;
        this.rentEditText = rentEditText;
        this.rentPriceToWordTextView = rentPriceToWordTextView;
        this.rentTextInputLayout = rentTextInputLayout;
        this.roomsTextView = roomsTextView;
        this.roomsToggleGroup = roomsToggleGroup;
        this.sellChip = sellChip;
        this.unitOfFloorEditText = unitOfFloorEditText;
        this.unitOfFloorLabel = unitOfFloorLabel;
        this.unitOfFloorTextInputLayout = unitOfFloorTextInputLayout;
        this.villaChip = villaChip;

    }
}
