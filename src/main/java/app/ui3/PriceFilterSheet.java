/*
 * Shows the price and rent range filter as a bottom sheet over the EstateFilter given to its
 * constructor. The four edit fields are filled from the filter with digit grouping. Each field
 * gets a watcher that keeps its text grouped and writes a formatted amount into a title view.
 * Submit and back clicks go to PriceRangeClickListener, which receives the sheet and a kind.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.vallatia.amlakplus.R;

import java.util.Locale;

import app.databinding.FormBaseBinding;
import app.model2.EstateFilter;
import app.ui.LayoutParamsUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.databinding.DataBindingUtil;

/**
 * Bottom sheet for the price (or, for rentals, mortgage) range and the rent range of the file
 * lists: the filter's minPrice/maxPrice (min_amount/max_amount) and minRent/maxRent. The rent rows
 * are shown only for rentals.
 */
public class PriceFilterSheet extends BottomSheetDialogFragment {

    public FormBaseBinding binding;
    /**
     * The constructor keeps the caller's filter object itself, so the listeners given this sheet
     * work on that same instance.
     */
    public EstateFilter filterParams;
    public PriceFilterListener listener;

    public interface PriceFilterListener {

        public void onFilterApplied(EstateFilter filter);
    }

    /**
     * Used when the framework recreates the fragment; it leaves filterParams null.
     */
    public PriceFilterSheet() {
    }

    public PriceFilterSheet(EstateFilter filter) {
        filterParams = filter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom sheet theme before the dialog is created, which is when
        // setStyle has to be called.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (filterParams == null) {
            // Recreated by the framework without its filter, so there is nothing to show.
            dismiss();
            return null;
        }


        inflater.inflate(R.layout.bottom_sheet_price_filter,null);

        // Inflated without a parent; the bottom sheet dialog attaches the returned root.
        binding=(FormBaseBinding) DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_price_filter, null, false);

        // Each of the four input layouts gets identical size values and gravity on its prefix
        // view.
        LayoutParamsUtil.applyLayoutSize(-2,
                -1, binding.firstInputLayout.getPrefixTextView());
        binding.firstInputLayout.getPrefixTextView().setGravity(8388627);

        LayoutParamsUtil.applyLayoutSize(-2,
                -1, binding.thirdInputLayout.getPrefixTextView());
        binding.thirdInputLayout.getPrefixTextView().setGravity(8388627);

        LayoutParamsUtil.applyLayoutSize(-2,
                -1, binding.fourthInputLayout.getPrefixTextView());
        binding.fourthInputLayout.getPrefixTextView().setGravity(8388627);

        LayoutParamsUtil.applyLayoutSize(-2,
                -1, binding.secondInputLayout.getPrefixTextView());
        binding.secondInputLayout.getPrefixTextView().setGravity(8388627);

        // The watchers are attached before the setText calls below, so filling the fields also
        // runs each watcher and fills the title views.
        binding.thirdEditText.addTextChangedListener(new PriceTextWatcher(PriceFilterSheet.this));
        binding.firstEditText.addTextChangedListener(new AmountTextWatcher(PriceFilterSheet.this));
        binding.fourthEditText.addTextChangedListener(new PriceWordWatcher(PriceFilterSheet.this));
        binding.secondEditText.addTextChangedListener(new PriceWatcher(PriceFilterSheet.this));

        // Without a transaction type, the sheet is dismissed but still returns its view, with the
        // watchers already in place.
        if (filterParams.transactionType==null) {
            dismiss();
            return binding.getRoot();
        }

        // Only RENT shows the three rent rows; any other type hides them.
        if (filterParams.transactionType.equals("RENT")){

            binding.secondRowLayout.setVisibility(View.VISIBLE);
            binding.firstRowLayout.setVisibility(View.VISIBLE);
            binding.thirdRowLayout.setVisibility(View.VISIBLE);

        }else {

            binding.secondRowLayout.setVisibility(View.GONE);
            binding.firstRowLayout.setVisibility(View.GONE);
            binding.thirdRowLayout.setVisibility(View.GONE);
        }

        // A null value leaves its field empty; other values are grouped in the default locale,
        // e.g. 2500000 becomes "2,500,000" under an English locale.
        String fromMortgage = filterParams.minPrice != null ?
                String.format(Locale.getDefault(), "%,d", filterParams.minPrice) : "";

        String toMortgage = filterParams.maxPrice != null ?
                String.format(Locale.getDefault(), "%,d", filterParams.maxPrice) : "";

        String fromTotal = filterParams.minRent != null ?
                String.format(Locale.getDefault(), "%,d", filterParams.minRent) : "";

        String toTotal = filterParams.maxRent != null ?
                String.format(Locale.getDefault(), "%,d", filterParams.maxRent) : "";

        // Field mapping (FormBaseBinding over bottom_sheet_price_filter): third is the lowest price
        // or mortgage, first the highest, fourth the lowest rent and second the highest rent.
        binding.thirdEditText.setText(fromMortgage);
        binding.firstEditText.setText(toMortgage);
        binding.fourthEditText.setText(fromTotal);
        binding.secondEditText.setText(toTotal);

        // The submit button is given kind 0 and the back image kind 1.
        binding.submitButton.setOnClickListener(new PriceRangeClickListener(PriceFilterSheet.this,0));
        binding.backImage.setOnClickListener(new PriceRangeClickListener(PriceFilterSheet.this,1));



        return binding.getRoot();
    }
}
