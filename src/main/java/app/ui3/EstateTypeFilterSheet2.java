/*
 * Bottom sheet for choosing one estate type within a customer filter. When its view is created, it
 * shows or hides four chips by the filter's transaction type. It then checks the chip matching the
 * current estate type and records that chip's index. Each chip's clicks go to ClickDispatcher with
 * its array position. The logo and action button go to FragmentClickListener with codes 0 and 1.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.databinding.EstateFilterBaseBinding;
import app.model2.CustomerFilter;
import app.ui2.ClickDispatcher;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class EstateTypeFilterSheet2 extends BottomSheetDialogFragment {

    public CustomerFilter filter;
    public EstateFilterBaseBinding binding;
    public String selectedType;
    public Chip [] chips;
    /**
     * Index into chips of the checked estate type, or -1 when the filter has none.
     */
    public int selectedIndex;
    public FilterListener listener;
    public EstateTypeFilterSheet2() {
    }

    public EstateTypeFilterSheet2(CustomerFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(filter == null){
            // Recreated by the framework without its filter, so there is nothing to show.
            dismiss();
            return null;
        }
        inflater.inflate(R.layout.bottom_sheet_estate_type_filter,null);
        binding =  EstateFilterBaseBinding.inflate(inflater,null,false,null);
        // Array order differs from the binding names: index 2 is fourthChip and index 3 is
        // secondChip. Example: EARTH checks chips[3], which is secondChip.
        chips = new Chip[]{binding.firstChip,binding.thirdChip,binding.fourthChip,binding.secondChip};
        // The transaction type decides which estate types can be chosen
        if(filter.transactionType == null){
            // With no transaction type the sheet dismisses, but the method still continues and
            // returns the view.
            dismiss();
        }
        else if(filter.transactionType.equals("SALE")){
            // SALE shows all four chips.
            chips[0].setVisibility(View.VISIBLE);
            chips[1].setVisibility(View.VISIBLE);
            chips[2].setVisibility(View.VISIBLE);
            chips[3].setVisibility(View.VISIBLE);

        }
        else if (filter.transactionType.equals("RENT")){
            // RENT hides only index 3, the EARTH chip; the others keep their layout visibility.
            chips[3].setVisibility(View.GONE);

        }
        else if (filter.transactionType.equals("PRESELL")){
            // PRESELL hides the VILLA and EARTH chips.
            chips[2].setVisibility(View.GONE);
            chips[3].setVisibility(View.GONE);

        }
        else if (filter.transactionType.equals("PARTNERSHIP")){
            // PARTNERSHIP hides the APARTMENT and COMMERCIAL_OFFICE chips. Any other transaction
            // type leaves every chip as the layout defines it.
            chips[0].setVisibility(View.GONE);
            chips[1].setVisibility(View.GONE);

        }
        selectedType = filter.estateType;
        // With no estate type every chip is unchecked and the index becomes -1. An unrecognized
        // type leaves the chips and selectedIndex unchanged.
        if(selectedType == null){
            chips[0].setChecked(false);
            chips[1].setChecked(false);
            chips[2].setChecked(false);
            chips[3].setChecked(false);
            selectedIndex = -1;
        }
        else if(selectedType.equals("APARTMENT")){
            chips[0].setChecked(true);
            selectedIndex = 0;
        }
        else if(selectedType.equals("COMMERCIAL_OFFICE")){
            chips[1].setChecked(true);
            selectedIndex = 1;
        }
        else if(selectedType.equals("VILLA")){
            chips[2].setChecked(true);
            selectedIndex = 2;
        }
        else if(selectedType.equals("EARTH")){
            chips[3].setChecked(true);
            selectedIndex = 3;
        }
        for(int i = 0; i<chips.length; i++){
            // Each dispatcher gets the chip's array index, the same numbering that selectedIndex
            // uses.
            chips[i].setOnClickListener(new ClickDispatcher(this,i));
        }

        binding.logoImage.setOnClickListener(new FragmentClickListener(this,0));
        binding.actionButton.setOnClickListener(new FragmentClickListener(this,1));
        return binding.getRoot();
    }

    public interface FilterListener{

    }

}
