/*
 * Abstract data-binding base that keeps final, public references to the views of a large form. The
 * form holds toggle groups of buttons, chips, text inputs with their TextInputLayouts, spinners, a
 * RecyclerView, a Lottie animation and a NestedScrollView. A concrete subclass resolves these
 * views from the inflated layout and hands them to the single constructor. The constructor
 * forwards the component, root and field count to ViewDataBinding and then copies each view into
 * its field. No input handling or view changes happen here, and every field is fixed once
 * construction ends, so callers read the fields directly.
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

/**
 * Declares no abstract methods of its own. executeBindings, setVariable, hasPendingBindings,
 * invalidateAll and onFieldChange are abstract in ViewDataBinding, so the concrete subclass must
 * supply all of them.
 */
public abstract class AdvancedSearchBindingBase extends ViewDataBinding {

    /**
     * Every view field is final and assigned exactly once, in the constructor. A field whose
     * argument was null stays null for the life of the binding, so check optional views before
     * use.
     */
    public final MaterialButton buildingTypeApartmentButton;
    public final MaterialButton buyerButton;
    public final TextView buyerTextView;
    public final MaterialButton sellerButton;
    /**
     * A MaterialButtonToggleGroup. getCheckedButtonId reports the checked child's id, or
     * View.NO_ID when none is checked.
     */
    public final MaterialButtonToggleGroup buyerSellerToggleButton;
    public final EditText durationEditText;
    public final TextView durationTextView;
    public final TextInputLayout durationTextInputLayout;
    public final Chip everyAddressChip;
    public final EditText featureEditText;
    public final TextInputLayout featureTextInputLayout;
    public final ImageView imageView25;
    public final EditText editText;
    /**
     * Typed as a TextInputLayout, not an EditText, despite its name. Read text through an EditText
     * field such as editText, or through getEditText on this layout.
     */
    public final TextInputLayout editText2;
    public final TextView textView;
    /**
     * Spinner.getSelectedItemPosition returns AdapterView.INVALID_POSITION (-1) when the spinner
     * has no adapter or no items. Code reading spinner1, spinner3, spinner4 or spinner5 should
     * handle -1.
     */
    public final Spinner spinner1;
    public final LinearLayout rentalAmountLayout;
    public final LinearLayout buildingTypeLayout;
    public final TextView typeTextView;
    public final Spinner spinner3;
    public final Spinner spinner4;
    public final TextView typeTextView2;
    public final LinearLayout parkingQuantityLayout;
    public final EditText parkingQuantityEditText;
    public final TextView parkingQuantityTextView;
    public final TextInputLayout parkingQuantityTextInputLayout;
    public final RecyclerView recyclerView;
    public final Chip somePartAddressChip;
    public final RelativeLayout relativeLayout9;
    /**
     * Nothing here starts or stops this LottieAnimationView; callers drive it with playAnimation
     * and cancelAnimation.
     */
    public final LottieAnimationView favsLotte;
    public final LinearLayout featureEditTextLayout;
    public final EditText floorNumberEditText;
    public final LinearLayout floorNumberLayout;
    public final LinearLayout floorQuantityLayout;
    public final LinearLayout parkingLayout;
    public final TextInputLayout floorNumberTextInputLayout;
    public final TextView textView2;
    /**
     * addAdsWithPhotoChip, addAdsWithoutPhotoChip, adsWithPhotoChip and adsWithoutPhotoChip are
     * four independent fields. Any rule that only one of them may be checked must come from the
     * layout or from caller code, since nothing here links them.
     */
    public final Chip addAdsWithPhotoChip;
    public final Chip addAdsWithoutPhotoChip;
    public final Chip adsWithPhotoChip;
    public final EditText floorQuantityEditText;
    public final TextInputLayout floorQuantityTextInputLayout;
    public final TextView mediaTextView;
    public final TextView mediaTextView1;
    public final Chip adsWithoutPhotoChip;
    public final EditText editText9;
    public final TextView durationTextView2;
    public final TextInputLayout numberOfVisitTextInputLayout;
    public final TextView durationTextView4;
    /**
     * A second toggle group, read the same way as buyerSellerToggleButton. When single selection
     * is off, getCheckedButtonIds can return several ids, or an empty list when nothing is
     * checked.
     */
    public final MaterialButtonToggleGroup buildingTypeToggleGroup;
    public final NestedScrollView nestedScrollView;
    /**
     * Typed as a Chip despite its TextView-style name. Chip extends TextView, so setText still
     * works on it, and isChecked is also available.
     */
    public final Chip parkingQuantityLabelTextView;
    public final MaterialButton realEstateButton;
    public final TextView roomNumberTextView;
    public final Spinner spinner5;
    public final TextView searchEveryAddressTextView;
    /**
     * Both area inputs hand back an Editable that may be empty. Parsing to a number, and deciding
     * what an empty field means, is left to the code that reads them.
     */
    public final EditText searchMaxAreaFromEditText;
    public final TextInputLayout seekMaxAreaFromTextInputLayout;
    public final LinearLayout searchAreaLayout;
    public final LinearLayout searchEveryAddressChipLayout;
    public final EditText searchMinAreaToEditText;
    public final TextView searchSomePartAddressTextView;
    public final TextInputLayout searchMiniAreaToTextInputLayout;
    public final Chip searchOptionChip;

    /**
     * Arguments are positional, and many share a type (EditText, TextView, Chip, LinearLayout).
     * The compiler cannot catch a subclass that swaps two of them; the mistake only shows at
     * runtime as the wrong view behind a field.
     */
    public AdvancedSearchBindingBase(Object bindingComponent,
                                     View root, int localFieldCount, LinearLayout anyFloorLayout,
                                     MaterialButton buildingTypeApartmentButton,
                                     MaterialButton buyerButton,
                                     TextView buyerTextView,
                                     MaterialButton sellerButton,
                                     MaterialButtonToggleGroup buyerSellerToggleButton,
                                     EditText durationEditText,
                                     TextView durationTextView,
                                     TextInputLayout durationTextInputLayout,
                                     Chip everyAddressChip,
                                     EditText featureEditText,
                                     TextInputLayout featureTextInputLayout,
                                     ImageView imageView25,
                                     EditText editText,
                                     TextInputLayout editText2,
                                     TextView textView,
                                     TextView maxBuildingFloorQuantityTextView,
                                     Spinner spinner1,
                                     LinearLayout rentalAmountLayout,
                                     LinearLayout buildingTypeLayout,
                                     TextView typeTextView,
                                     Spinner spinner3,
                                     Spinner spinner4,
                                     TextView typeTextView2,
                                     LinearLayout parkingQuantityLayout,
                                     EditText parkingQuantityEditText,
                                     TextView parkingQuantityTextView,
                                     TextInputLayout parkingQuantityTextInputLayout,
                                     RecyclerView recyclerView,
                                     Chip somePartAddressChip,
                                     RelativeLayout relativeLayout9,
                                     LottieAnimationView favsLotte,
                                     ImageView rightChevronIcon,
                                     LinearLayout featureEditTextLayout,
                                     EditText floorNumberEditText,
                                     LinearLayout floorNumberLayout,
                                     LinearLayout floorQuantityLayout,
                                     LinearLayout parkingLayout,
                                     TextInputLayout floorNumberTextInputLayout,
                                     TextView searchFloorsTextView,
                                     TextView textView2,
                                     Chip addAdsWithPhotoChip,
                                     Chip addAdsWithoutPhotoChip,
                                     Chip adsWithPhotoChip,
                                     EditText floorQuantityEditText,
                                     TextInputLayout floorQuantityTextInputLayout,
                                     TextView mediaTextView,
                                     TextView mediaTextView1,
                                     Chip adsWithoutPhotoChip,
                                     EditText editText9,
                                     TextView searchVideoModeTextView,
                                     TextView durationTextView2,
                                     TextInputLayout numberOfVisitTextInputLayout,
                                     TextView durationTextView4,
                                     MaterialButtonToggleGroup buildingTypeToggleGroup,
                                     NestedScrollView nestedScrollView,
                                     RelativeLayout seekingParkingLayout,
                                     Chip parkingQuantityLabelTextView,
                                     MaterialButton realEstateButton,
                                     TextView roomNumberTextView,
                                     Spinner spinner5,
                                     TextView searchEveryAddressTextView,
                                     EditText searchMaxAreaFromEditText,
                                     TextInputLayout seekMaxAreaFromTextInputLayout,
                                     TextView walksQuantityFromTextView,
                                     LinearLayout searchAreaLayout,
                                     LinearLayout searchEveryAddressChipLayout,
                                     EditText searchMinAreaToEditText,
                                     TextView searchSomePartAddressTextView,
                                     TextInputLayout searchMiniAreaToTextInputLayout,
                                     View searchRecyclerViewBackground,
                                     Chip searchOptionChip) {
        // The super call must come first. It records the binding component, the root view and
        // localFieldCount, the number of observable field slots ViewDataBinding tracks for this
        // binding, before any view field is set.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies only a reference; the view itself stays in the inflated
        // hierarchy. The assignments run in field order and none depends on another, so they may
        // be reordered freely.
        this.buildingTypeApartmentButton = buildingTypeApartmentButton;
        this.buyerButton = buyerButton;
        this.buyerTextView = buyerTextView;
        this.sellerButton = sellerButton;
        this.buyerSellerToggleButton = buyerSellerToggleButton;
        this.durationEditText = durationEditText;
        this.durationTextView = durationTextView;
        this.durationTextInputLayout = durationTextInputLayout;
        this.everyAddressChip = everyAddressChip;
        this.featureEditText = featureEditText;
        this.featureTextInputLayout = featureTextInputLayout;
        this.imageView25 = imageView25;
        this.editText = editText;
        this.editText2 = editText2;
        this.textView = textView;
        this.spinner1 = spinner1;
        this.rentalAmountLayout = rentalAmountLayout;
        this.buildingTypeLayout = buildingTypeLayout;
        this.typeTextView = typeTextView;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.typeTextView2 = typeTextView2;
        this.parkingQuantityLayout = parkingQuantityLayout;
        this.parkingQuantityEditText = parkingQuantityEditText;
        this.parkingQuantityTextView = parkingQuantityTextView;
        this.parkingQuantityTextInputLayout = parkingQuantityTextInputLayout;
        this.recyclerView = recyclerView;
        this.somePartAddressChip = somePartAddressChip;
        this.relativeLayout9 = relativeLayout9;
        this.favsLotte = favsLotte;
        this.featureEditTextLayout = featureEditTextLayout;
        this.floorNumberEditText = floorNumberEditText;
        this.floorNumberLayout = floorNumberLayout;
        this.floorQuantityLayout = floorQuantityLayout;
        this.parkingLayout = parkingLayout;
        this.floorNumberTextInputLayout = floorNumberTextInputLayout;
        this.textView2 = textView2;
        this.addAdsWithPhotoChip = addAdsWithPhotoChip;
        this.addAdsWithoutPhotoChip = addAdsWithoutPhotoChip;
        this.adsWithPhotoChip = adsWithPhotoChip;
        this.floorQuantityEditText = floorQuantityEditText;
        this.floorQuantityTextInputLayout = floorQuantityTextInputLayout;
        this.mediaTextView = mediaTextView;
        this.mediaTextView1 = mediaTextView1;
        this.adsWithoutPhotoChip = adsWithoutPhotoChip;
        this.editText9 = editText9;
        this.durationTextView2 = durationTextView2;
        this.numberOfVisitTextInputLayout = numberOfVisitTextInputLayout;
        this.durationTextView4 = durationTextView4;
        this.buildingTypeToggleGroup = buildingTypeToggleGroup;
        this.nestedScrollView = nestedScrollView;
        this.parkingQuantityLabelTextView = parkingQuantityLabelTextView;
        this.realEstateButton = realEstateButton;
        this.roomNumberTextView = roomNumberTextView;
        this.spinner5 = spinner5;
        this.searchEveryAddressTextView = searchEveryAddressTextView;
        this.searchMaxAreaFromEditText = searchMaxAreaFromEditText;
        this.seekMaxAreaFromTextInputLayout = seekMaxAreaFromTextInputLayout;
        this.searchAreaLayout = searchAreaLayout;
        this.searchEveryAddressChipLayout = searchEveryAddressChipLayout;
        this.searchMinAreaToEditText = searchMinAreaToEditText;
        this.searchSomePartAddressTextView = searchSomePartAddressTextView;
        this.searchMiniAreaToTextInputLayout = searchMiniAreaToTextInputLayout;
        this.searchOptionChip = searchOptionChip;
    }

}
