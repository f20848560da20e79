/*
 * Bottom sheet for the adviser statistics filter, with two single-choice chip groups: activity
 * order (two chips) and period (three chips). It preselects chips from the given
 * AdviserStatisticsFilter. After that, each tap goes through ChipClickListener to selectActivity
 * or selectPeriod, which keep one chip checked per group and record its code in activityFilter or
 * periodFilter. The two buttons get SelectAdviserClickListener with kinds 0 and 1.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

import app.databinding.BuildingItemLayoutBase;
import app.model2.AdviserStatisticsFilter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.databinding.DataBindingUtil;

public class StatisticsFilterSheet extends BottomSheetDialogFragment {

    public BuildingItemLayoutBase binding;

    /**
     * The position ChipClickListener passes is an index into these arrays, and it also picks the
     * filter code in the select methods.
     */
    public Chip[] activityChips;
    public Chip[] periodChips;

    /**
     * -1 means no chip has been chosen yet, so there is no previous chip to uncheck.
     */
    public int activityIndex = -1;
    public int periodIndex = -1;

    public AdviserStatisticsFilter filterParams;
    public StatisticsFilterListener listener;

    /**
     * Set only by the select methods, which onCreateView calls once for each group.
     */
    public String activityFilter;
    public String periodFilter;



    public StatisticsFilterSheet() {
    }

    public StatisticsFilterSheet(AdviserStatisticsFilter filterParams) {

        this.filterParams = filterParams;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (filterParams == null){
            // Recreated by the framework without its filter, so there is nothing to show.
            dismiss();
            return null;
        }

        binding=(BuildingItemLayoutBase) DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_adviser_statistics_filter, null, false);

        activityChips = new Chip[]{binding.thirdChip,binding.fourthChip};
        periodChips = new Chip[]{binding.fifthChip,binding.firstChip,binding.secondChip};

        for (int i = 0; i < activityChips.length; i++) {
            activityChips[i].setOnClickListener(new ChipClickListener(StatisticsFilterSheet.this,i,0));
        }

        for (int i = 0; i < periodChips.length; i++) {
            periodChips[i].setOnClickListener(new ChipClickListener(StatisticsFilterSheet.this,i,1));
        }

        // Any period other than YESTERDAY or 15D, 30D included, selects the third chip.
        if (filterParams.period.equals("YESTERDAY")){

            selectPeriod(0);

        } else if (filterParams.period.equals("15D")) {

            selectPeriod(1);

        }else {

            selectPeriod(2);
        }

        // Any sort order other than LEAST_ACTIVITY selects the MOST_ACTIVITY chip.
        if (filterParams.sortBy.equals("LEAST_ACTIVITY")){

            selectActivity(0);

        }else {

            selectActivity(1);
        }

        binding.firstButton.setOnClickListener(new SelectAdviserClickListener(this,0));
        binding.iconImage.setOnClickListener(new SelectAdviserClickListener(StatisticsFilterSheet.this,1));

        return binding.getRoot();
    }


    public interface StatisticsFilterListener{

    }

    public final void selectActivity(int position){

        // Tapping the chip that is already selected only re-checks it, so a second tap leaves it
        // selected and the code is not reassigned.
        if (position==activityIndex){

            activityChips[position].setChecked(true);
        }else {

            if (activityIndex!=-1){

                // Unchecking the previous chip by hand is what keeps the group single-choice.
                activityChips[activityIndex].setChecked(false);
            }

            activityChips[position].setChecked(true);
            activityIndex=position;

            // Position 0 maps to LEAST_ACTIVITY and 1 to MOST_ACTIVITY; e.g. a tap on fourthChip,
            // at position 1, sets MOST_ACTIVITY.
            switch (position){

                case 0:
                    activityFilter="LEAST_ACTIVITY";
                    break;
                case 1:
                    activityFilter="MOST_ACTIVITY";
                    break;
            }
        }
    }

    public final void selectPeriod(int position){

        if (position==periodIndex){

            periodChips[position].setChecked(true);
        }else {

            if (periodIndex!=-1){

                periodChips[periodIndex].setChecked(false);
            }

            periodChips[position].setChecked(true);
            periodIndex=position;

            // Positions 0, 1 and 2 (fifthChip, firstChip and secondChip) give YESTERDAY, 15D and
            // 30D.
            switch (position){

                case 0:
                    periodFilter="YESTERDAY";
                    break;
                case 1:
                    periodFilter="15D";
                    break;
                case 2:
                    periodFilter="30D";
                    break;
            }
        }
    }
}
