/*
 * Declares the view references for an estate search and filter screen. These cover text inputs for
 * address, title, code, deposit, notes and price and area ranges, chips, spinners for sort, region
 * and city, a results list, a loading overlay, and labels and containers. A concrete subclass
 * resolves the views and hands them to the single constructor in its fixed positional order. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * copies the views into public final fields. The class is abstract and implements none of
 * ViewDataBinding's abstract binding methods, so the subclass must supply executeBindings,
 * hasPendingBindings, invalidateAll, setVariable and onFieldChange.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EstateFilterBinding extends ViewDataBinding {
    /**
     * Inputs here come as an EditText plus its TextInputLayout wrapper, and both references are
     * kept, so the text is read from one and wrapper settings such as hint or error are set on the
     * other.
     */
    public final EditText addressEditText;
    public final TextInputLayout addressLayout;
    public final TextView addressLabel;
    public final LinearLayout typeContainer;
    public final LinearLayout dealContainer;
    /**
     * Several fields share a declaration line, but each name is still its own final field that the
     * constructor has to assign exactly once.
     */
    public final LinearLayout featureContainer, galleryContainer, footerContainer;
    /**
     * phoneLayout is filled from the constructor parameter ownerPhoneLayout, so searching for the
     * parameter name will not find the field.
     */
    public final TextInputLayout titleLayout, phoneLayout, codeLayout, depositLayout, notesLayout;
    public final EditText titleEditText, codeEditText, descriptionEditText, depositEditText, notesEditText;
    /**
     * countLabel and phoneLabel take their values from the parameters countTextView and
     * ownerPhoneLabel, so field and parameter names differ here as well.
     */
    public final TextView typeLabel, regionLabel, titleLabel, notesLabel, countLabel, phoneLabel, statusLabel, rentLabel, depositLabel;
    public final MaterialButton applyButton;
    public final Spinner sortSpinner, regionSpinner, citySpinner;
    /**
     * Ten separate Chip references, each with its own checked state; the constructor receives them
     * scattered among other views, so keep each one tied to its own parameter.
     */
    public final Chip officialChip, apartmentChip, landChip, villaChip, sellChip, rentChip, preSellChip, partnershipChip, rentTypeChip, negotiableChip;
    public final EditText searchEditText;
    public final RecyclerView resultsRecyclerView;
    public final LinearLayout chipsContainer;
    public final LinearLayout regionContainer, priceContainer;
    /**
     * The min and max price and area inputs each have an EditText and a TextInputLayout; the
     * constructor takes them interleaved rather than grouped by range.
     */
    public final EditText minPriceEditText, maxPriceEditText, minAreaEditText, maxAreaEditText;
    public final TextInputLayout minPriceLayout, maxPriceLayout, minAreaLayout, maxAreaLayout;
    public final TextView minAreaLabel;
    public final Chip filterChip, featuredChip;
    public final RelativeLayout loadingLayout;
    public final LottieAnimationView loadingAnimation;
    public final ImageView clearIcon;
    public final LinearLayout detailsContainer;
    /**
     * toggleGroup is filled from the parameter marketTypesToggleButtonGroup.
     */
    public final MaterialButtonToggleGroup toggleGroup;
    public final SwitchMaterial availableSwitch;

    /**
     * Parameter order is a contract with the subclass, which passes resolved views by position.
     * Many neighbouring parameters share a type (EditText, TextInputLayout, Chip, TextView), so a
     * misordered call still compiles but wires the wrong view to a field.
     */
    public EstateFilterBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout buttonBar,

            EditText minAreaEditText,
            TextInputLayout minAreaLayout,
            EditText maxAreaEditText,
            TextView minAreaLabel,
            TextInputLayout maxAreaLayout,
            Chip rentChip,
            EditText minPriceEditText,
            TextInputLayout minPriceLayout,
            ImageView clearIcon,
            EditText maxPriceEditText,
            TextInputLayout maxPriceLayout,
            LinearLayout typeContainer,
            LinearLayout dealContainer,
            TextView typeLabel,
            Spinner sortSpinner,
            MaterialButton applyButton,
            Spinner regionSpinner ,
            Chip officialChip,
            TextView regionLabel ,
            LinearLayout regionContainer ,
            Chip apartmentChip ,
            Chip landChip ,
            Chip villaChip ,
            LinearLayout chipsContainer ,
            LinearLayout priceContainer,
            EditText searchEditText ,
            TextInputLayout priceLayout ,
            RecyclerView resultsRecyclerView ,
            Chip filterChip ,
            RelativeLayout loadingLayout ,
            LottieAnimationView loadingAnimation,
          ImageView logo,
            LinearLayout featureContainer ,
            EditText descriptionEditText ,
            LinearLayout detailsContainer,
            LinearLayout galleryContainer ,
            LinearLayout footerContainer ,
            TextInputLayout ownerPhoneLayout ,
            TextView typeLabel3 ,
            TextView ownerPhoneLabel ,
            Chip sellChip , EditText titleEditText ,
            TextInputLayout titleLayout ,
            TextView titleLabel ,
            EditText addressEditText,
            TextInputLayout addressLayout,
            TextView addressLabel ,
            LinearLayout codeContainer ,
            Chip preSellChip ,
            Chip partnershipChip ,
            EditText codeEditText ,
            TextInputLayout codeLayout ,
            TextView statusLabel,
            TextView countTextView,
            Spinner citySpinner ,
            Chip rentTypeChip ,
            EditText depositEditText ,
            TextView typeLabel2 ,
            TextView depositLabel ,
            TextInputLayout depositLayout ,
            TextView rentLabel ,
            MaterialButtonToggleGroup marketTypesToggleButtonGroup,
            NestedScrollView dealBar,
            RelativeLayout rentContainer ,
            Chip negotiableChip ,
            SwitchMaterial availableSwitch ,
            EditText notesEditText,
            TextView notesLabel ,
            TextInputLayout notesLayout ,
            View dividerView ,
            Chip featuredChip ,
            LinearLayout dealBar1 ){



        // _localFieldCount sizes the base class's table of observed local fields, whose changes
        // arrive through onFieldChange; the binding component is accepted as a plain Object by
        // this ViewDataBinding constructor.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments run in parameter order, not field-declaration order; because the fields are
        // final, adding a field needs both a new parameter and a line here, or the class does not
        // compile.
        this.minAreaEditText = minAreaEditText;
        this.minAreaLayout = minAreaLayout;
        this.maxAreaEditText = maxAreaEditText;
        this.minAreaLabel = minAreaLabel;
        this.maxAreaLayout = maxAreaLayout;
        this.rentChip = rentChip;
        this.minPriceEditText = minPriceEditText;
        this.minPriceLayout = minPriceLayout;
        this.clearIcon = clearIcon;
        this.maxPriceEditText = maxPriceEditText;
        this.maxPriceLayout = maxPriceLayout;
        this.typeContainer = typeContainer;
        this.dealContainer = dealContainer;
        this.typeLabel = typeLabel;
        this.sortSpinner = sortSpinner;
        this.applyButton = applyButton;
        this.regionSpinner = regionSpinner ;
        this.officialChip = officialChip;
        this.regionLabel = regionLabel ;
        this.regionContainer = regionContainer ;
        this.apartmentChip = apartmentChip ;
        this.landChip = landChip ;
        this.villaChip = villaChip ;
        this.chipsContainer = chipsContainer ;
        this.priceContainer = priceContainer;
        this.searchEditText = searchEditText ;
        this.resultsRecyclerView = resultsRecyclerView ;
        this.filterChip = filterChip ;
        this.loadingLayout = loadingLayout ;
        this.loadingAnimation = loadingAnimation;
        this.featureContainer = featureContainer ;
        this.descriptionEditText = descriptionEditText ;
        this.detailsContainer = detailsContainer;
        this.galleryContainer = galleryContainer ;
        this.footerContainer = footerContainer ;
        this.phoneLayout = ownerPhoneLayout ;
        this.phoneLabel = ownerPhoneLabel ;
        this.sellChip = sellChip ;
        this.titleEditText = titleEditText ;
        this.titleLayout = titleLayout ;
        this.titleLabel = titleLabel ;
        this.addressEditText = addressEditText;
        this.addressLayout = addressLayout;
        this.addressLabel = addressLabel ;
        this.preSellChip = preSellChip ;
        this.partnershipChip = partnershipChip ;
        this.codeEditText = codeEditText ;
        this.codeLayout = codeLayout ;
        this.statusLabel = statusLabel;
        this.countLabel = countTextView;
        this.citySpinner = citySpinner ;
        this.rentTypeChip = rentTypeChip ;
        this.depositEditText = depositEditText ;
        this.depositLabel = depositLabel ;
        this.depositLayout = depositLayout ;
        this.rentLabel = rentLabel ;
        this.toggleGroup = marketTypesToggleButtonGroup;
        this.negotiableChip = negotiableChip ;
        this.availableSwitch = availableSwitch ;
        this.notesEditText = notesEditText;
        this.notesLabel = notesLabel ;
        this.notesLayout = notesLayout ;
        // featuredChip is the last field assigned. Any parameter after the ones used here is still
        // part of the positional contract and must keep its place.
        this.featuredChip = featuredChip ;
    }
}
