/*
 * Shows a filter bottom sheet bound to an AmountFilter. The constructor inflates the data-bound
 * layout, fixes the sheet's drag behaviour and peek height, attaches text watchers and click
 * handlers, then restores a previous filter. selectType switches between the two request types: it
 * toggles the chips, shows the matching input group, clears the other group's fields and expands
 * the sheet. requestType and selectedIndex hold the current choice for the handlers.
 */
package app.ui3;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;


import app.databinding.SearchFilterBindingBase;
import app.model2.AmountFilter;
import app.ui.LayoutParamsUtil;
import app.ui2.ClickDispatcher;

import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.databinding.DataBindingUtil;

public class RequestFilterBottomSheet extends BottomSheetDialog {
    public static final int DEFAULT_TYPE = 0;
    /**
     * -1 means no type has been chosen yet; otherwise the value is an index into typeChips.
     */
    public int selectedIndex = -1;         // store selected
    public SearchFilterBindingBase binding;
    public FilterListener listener;
    public AmountFilter filter;
    public String requestType = null;
    /**
     * Order matters: index 0 is the sell chip (BUY) and index 1 the partnership chip
     * (PARTNERSHIP), matching the ClickDispatcher indices and selectType.
     */
    public Chip typeChips[];
    public interface FilterListener {
    }
    public RequestFilterBottomSheet(Context context, AmountFilter filter) {
        super(context, 0);
        this.filter = filter;
        // Inflate layout
        binding = (SearchFilterBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.bottom_sheet_builder_request_filter, null, false);
        setContentView(binding.getRoot());
        getBehavior().setDraggable(false);
        // 250 dp converted to pixels for the current screen, for example 500 px at density 2.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, context.getResources().getDisplayMetrics());
        getBehavior().setPeekHeight(height,false);
        //setup views
        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.minPriceInputLayout.getPrefixTextView());
        binding.minPriceInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.maxPriceInputLayout.getPrefixTextView());
        binding.maxPriceInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.minAreaInputLayout.getPrefixTextView());
        binding.minAreaInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.maxAreaInputLayout.getPrefixTextView());
        binding.maxAreaInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        binding.downArrowImageView.setOnClickListener(new BuilderRequestClickListener(this, 0));

        binding.minPriceEditText.addTextChangedListener(new PriceFormatWatcher2(this));
        binding.minAreaEditText.addTextChangedListener(new PriceFormatWatcher3(this));

        binding.maxPriceEditText.addTextChangedListener(new ClearErrorWatcher(this));
        binding.maxAreaEditText.addTextChangedListener(new ErrorClearingWatcher3(this));

        typeChips = new Chip[]{binding.sellChip, binding.partnershipChip};
        for (int i = 0; i < typeChips.length; i++) {
            typeChips[i].setOnClickListener(new ClickDispatcher(this, i));
        }
        binding.searchButton.setOnClickListener(new BuilderRequestClickListener(this, 1));
        // The type is chosen before the fields are filled because selectType clears the fields of
        // the hidden group; the reverse order would wipe the restored values.
        if (filter.label != null) {
            if (filter.label.equals("BUY")) selectType(0);
            if (filter.label.equals("PARTNERSHIP")) selectType(1);
        }
        if (filter.minCount != null) binding.minPriceEditText.setText(String.valueOf(filter.minCount));
        if (filter.maxCount != null) binding.minAreaEditText.setText(String.valueOf(filter.maxCount));
        if (filter.minAmount != null) binding.maxPriceEditText.setText(String.valueOf(filter.minAmount));
        if (filter.maxAmount != null) binding.maxAreaEditText.setText(String.valueOf(filter.maxAmount));
    }
    public final void selectType(int index) {
        // Checked even when already selected, so a click that toggled the current chip off leaves
        // it checked again.
        typeChips[index].setChecked(true);
        if (index == selectedIndex) return;
        if (selectedIndex != -1) typeChips[selectedIndex].setChecked(false);
        selectedIndex = index;
        // Example: switching from 1 to 0 unchecks the partnership chip, sets BUY, shows
        // amountLayout, hides areaLayout and empties the max price and max area fields.
        if (index == 0) {
            requestType = "BUY";
            binding.areaAndAmountLayout.setVisibility(View.VISIBLE);
            binding.amountLayout.setVisibility(View.VISIBLE);
            binding.areaLayout.setVisibility(View.GONE);
            binding.maxPriceEditText.setText("");
            binding.maxAreaEditText.setText("");
        } else if (index == 1) {
            requestType = "PARTNERSHIP";
            binding.areaAndAmountLayout.setVisibility(View.VISIBLE);
            binding.amountLayout.setVisibility(View.GONE);
            binding.areaLayout.setVisibility(View.VISIBLE);
            binding.minPriceEditText.setText("");
            binding.minAreaEditText.setText("");
        }
        // expand the sheet
        getBehavior().setState(3);
        binding.searchButton.setVisibility(View.VISIBLE);
    }
}
