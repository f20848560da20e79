/*
 * Abstract data-binding base holding public final references to a filter form. These are its
 * layouts, area and price inputs with their TextInputLayouts, price labels, two chips, a
 * down-arrow image and a search button. The concrete binding resolves the views and passes them
 * positionally. The constructor forwards the binding component, root and field count to
 * ViewDataBinding, then copies the views, several of them under names shorter than their
 * parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchFilterBindingBase extends ViewDataBinding {

    public static final int sBindingVersion = 0;

    public final LinearLayout amountLayout;
    public final LinearLayout areaAndAmountLayout;
    public final LinearLayout areaLayout;
    /**
     * The layout's root view. The concrete binding clears its tag right after this constructor
     * returns.
     */
    public final LinearLayout rootLayout;
    public final ImageView downArrowImageView;
    public final EditText maxAreaEditText;
    public final TextInputLayout maxAreaInputLayout;
    public final EditText minAreaEditText;
    public final TextInputLayout minAreaInputLayout;
    /**
     * Filled from the maxPriceTextView argument, not from maxPriceOrMortgageTextView just before
     * it in the list. minPriceTextView follows the same rule.
     */
    public final TextView maxPriceTextView;
    public final EditText maxPriceEditText;
    public final TextInputLayout maxPriceInputLayout;
    public final EditText minPriceEditText;
    public final TextInputLayout minPriceInputLayout;
    public final TextView minPriceTextView;
    public final Chip partnershipChip;
    public final MaterialButton searchButton;
    public final Chip sellChip;

    /**
     * Positional and type-heavy: EditText, TextInputLayout and TextView arguments alternate. A
     * subclass must follow this exact order, because a swap of same-typed views compiles without
     * error.
     */
    public SearchFilterBindingBase(Object bindingComponent,
                                   View root, int localFieldCount, LinearLayout amountLayout,
                                   LinearLayout areaAndAmountLayout,
                                   LinearLayout areaLayout, LinearLayout rootLayout,
                                   ImageView downArrowImageView,
                                   LinearLayout mainLayout,
                                   EditText maxAreaEditText, TextInputLayout maxAreaInputLayout,
                                   EditText minAreaEditText, TextInputLayout minAreaInputLayout,
                                   TextView maxPriceOrMortgageTextView,
                                   TextView maxPriceTextView, EditText maxPriceOrMortgageEditText,
                                   TextInputLayout maxPriceOrMortgageInputLayout,
                                   EditText minPriceOrMortgageEditText,
                                   TextInputLayout minPriceOrMortgageInputLayout,
                                   TextView minPriceOrMortgageTextView, TextView minPriceTextView,
                                   Chip partnershipChip,
                                   RelativeLayout relativeLayout7, NestedScrollView scrollView,
                                   MaterialButton searchBtn, RelativeLayout searchBtnLayout,
                                   TextView searchFileTitleTextView, Chip sellChip) {
        // Must run first; ViewDataBinding records the component, root and localFieldCount before
        // any field is set.
        super(bindingComponent, root, localFieldCount);
        this.amountLayout = amountLayout;
        this.areaAndAmountLayout = areaAndAmountLayout;
        this.areaLayout = areaLayout;
        this.rootLayout = rootLayout;
        this.downArrowImageView = downArrowImageView;
        this.maxAreaEditText = maxAreaEditText;
        this.maxAreaInputLayout = maxAreaInputLayout;
        this.minAreaEditText = minAreaEditText;
        this.minAreaInputLayout = minAreaInputLayout;
        this.maxPriceTextView = maxPriceTextView;
        // The price pairs take the OrMortgage arguments. maxPriceOrMortgageEditText and its layout
        // become maxPriceEditText and maxPriceInputLayout, and the min pair maps the same way.
        this.maxPriceEditText = maxPriceOrMortgageEditText;
        this.maxPriceInputLayout = maxPriceOrMortgageInputLayout;
        this.minPriceEditText = minPriceOrMortgageEditText;
        this.minPriceInputLayout = minPriceOrMortgageInputLayout;
        this.minPriceTextView = minPriceTextView;
        this.partnershipChip = partnershipChip;
        // searchBtn becomes searchButton; the remaining fields keep their parameter names.
        this.searchButton = searchBtn;
        this.sellChip = sellChip;
    }

}
