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
     * -1 means no type chip has been selected yet.
     */
    public int selectedIndex = -1;         // store selected
    public SearchFilterBindingBase binding;
    public FilterListener listener;
    public AmountFilter filter;
    public String requestType = null;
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
        // 250dp converted to pixels for the current screen. At density 2.0 this is 500.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, context.getResources().getDisplayMetrics());
        getBehavior().setPeekHeight(height,false);
        //setup views
        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.buyArea.getPrefixTextView());
        binding.buyArea.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // -2 and -1 are the Android WRAP_CONTENT and MATCH_PARENT values. Every prefix view gets
        // the same sizing and start alignment.
        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.maxAmount.getPrefixTextView());
        binding.maxAmount.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.partnershipArea.getPrefixTextView());
        binding.partnershipArea.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.partnershipAmount.getPrefixTextView());
        binding.partnershipAmount.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        binding.imageView8.setOnClickListener(new BuilderRequestClickListener(this, 0));

        binding.buyAreaInput.addTextChangedListener(new PriceFormatWatcher2(this));
        binding.partnershipAreaInput.addTextChangedListener(new PriceFormatWatcher3(this));

        binding.maxAmountInput.addTextChangedListener(new ClearErrorWatcher(this));
        binding.partnershipAmountInput.addTextChangedListener(new ErrorClearingWatcher3(this));

        // A chip's array position is its type index, as selectType expects: 0 is BUY and 1 is
        // PARTNERSHIP.
        typeChips = new Chip[]{binding.chipBuy, binding.chipPartnership};
        for (int i = 0; i < typeChips.length; i++) {
            typeChips[i].setOnClickListener(new ClickDispatcher(this, i));
        }
        binding.button.setOnClickListener(new BuilderRequestClickListener(this, 1));
        // selectType runs before the saved amounts are written back, because it clears inputs. In
        // the reverse order the restored values would be wiped. A label other than BUY or
        // PARTNERSHIP leaves no chip selected.
        if (filter.label != null) {
            if (filter.label.equals("BUY")) selectType(0);
            if (filter.label.equals("PARTNERSHIP")) selectType(1);
        }
        if (filter.minAmount != null) binding.buyAreaInput.setText(String.valueOf(filter.minAmount));
        if (filter.maxAmount != null) binding.partnershipAreaInput.setText(String.valueOf(filter.maxAmount));
        if (filter.minCount != null) binding.maxAmountInput.setText(String.valueOf(filter.minCount));
        if (filter.maxCount != null) binding.partnershipAmountInput.setText(String.valueOf(filter.maxCount));
    }
    /**
     * Checks one type chip, unchecks the previous one and shows the matching layout. Only indexes
     * 0 and 1 are handled; any other index fails on the chip array.
     */
    public final void selectType(int index) {
        // The chip is checked before the early return, so tapping the already selected chip leaves
        // it checked.
        typeChips[index].setChecked(true);
        if (index == selectedIndex) return;
        if (selectedIndex != -1) typeChips[selectedIndex].setChecked(false);
        selectedIndex = index;
        if (index == 0) {
            requestType = "BUY";
            binding.customerTypeSelectionLayout.setVisibility(View.VISIBLE);
            binding.buyLayout.setVisibility(View.VISIBLE);
            binding.partnershipLayout.setVisibility(View.GONE);
            // Each switch clears two inputs, so values typed under the previous type do not carry
            // over.
            binding.maxAmountInput.setText("");
            binding.partnershipAmountInput.setText("");
        } else if (index == 1) {
            requestType = "PARTNERSHIP";
            binding.customerTypeSelectionLayout.setVisibility(View.VISIBLE);
            binding.buyLayout.setVisibility(View.GONE);
            binding.partnershipLayout.setVisibility(View.VISIBLE);
            binding.buyAreaInput.setText("");
            binding.partnershipAreaInput.setText("");
        }
        // expand the sheet
        getBehavior().setState(3);
        binding.button.setVisibility(View.VISIBLE);
    }
}
