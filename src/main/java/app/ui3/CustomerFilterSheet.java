/*
 * Bottom sheet with three single-choice chip groups (customer source, transaction type, estate
 * category), seeded from a CustomerFilter. Each group keeps its choice in an index field and a
 * string field. The constructor wires every chip to a ListItemClickListener tagged with its
 * position and group, then pre-checks chips from the filter's from, transactionType and
 * estateType. Choosing a transaction type reveals the category row, limits which category chips
 * are visible and clears any chosen category. Choosing a category shows the action button and
 * expands the sheet.
 */
package app.ui3;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.ChipLayoutBindingBase;
import app.model2.CustomerFilter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;

public class CustomerFilterSheet extends BottomSheetDialog {

    /**
     * Order in this array is the index that selectCustomer maps: 0 is MY_CUSTOMERS, 1 is
     * SHARE_CUSTOMERS, 2 is ALL_CUSTOMERS.
     */
    public Chip[] customerChips;
    /**
     * selectPropertyType maps these by index: 0 is SALE, 1 is RENT, 2 is PRESELL, 3 is
     * PARTNERSHIP.
     */
    public Chip[] propertyChips;
    /**
     * selectCategory maps these by index: 0 is APARTMENT, 1 is COMMERCIAL_OFFICE, 2 is VILLA, 3 is
     * EARTH.
     */
    public Chip[] categoryChips;
    public CustomerFilter filter;
    public FilterListener listener;

    public ChipLayoutBindingBase binding;

    /**
     * Positions of the checked chip in each group, or -1 when none is chosen. The select methods
     * use -1 to know there is no earlier chip to uncheck.
     */
    public int selectedTypeIndex = -1;
    public int selectedCategoryIndex = -1;
    public int selectedCustomerIndex = -1;

    /**
     * String values for the current choices, null until a chip in that group is picked. estateType
     * is reset to null whenever a new transaction type is chosen.
     */
    public String customerType = null;
    public String propertyType = null;
    public String estateType = null;

    public CustomerFilterSheet(Context context, CustomerFilter filter) {
        super(context, 0);

        this.filter = filter;
        this.listener = listener;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.bottom_sheet_customer_filter, null);
        this.binding = ChipLayoutBindingBase.inflate(inflater);
        setContentView(binding.getRoot());
        // With dragging off, the sheet's height changes only through the peek heights and states
        // set in code.
        getBehavior().setDraggable(false);
        // The 300dp peek height is converted to pixels for the screen density, so at density 2.0
        // it becomes 600px. selectCustomer may later raise it to 500dp.
        getBehavior().setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, context.getResources().getDisplayMetrics()), false);

        // Array position, not the binding field name, defines each chip's index. For example,
        // fifthChip is index 0 and so maps to MY_CUSTOMERS.
        this.customerChips = new Chip[]{

                this.binding.fifthChip,
                this.binding.thirdChip,
                this.binding.firstChip
        };


        for (int i = 0; i < this.customerChips.length; i++) {
            // Each listener gets the chip's position and group number 0. Groups 1 and 2 below tag
            // the transaction and category chips.
            this.customerChips[i].setOnClickListener(new ListItemClickListener(this, i, 0));
        }


        this.propertyChips = new Chip[]{
                this.binding.tenthChip,
                this.binding.ninthChip,
                binding.eighthChip,
                this.binding.seventhChip
        };

        for (int i = 0; i < this.propertyChips.length; i++) {
            this.propertyChips[i].setOnClickListener(new ListItemClickListener(this, i, 1));
        }


        this.categoryChips = new Chip[]{
                this.binding.secondChip,
                this.binding.sixthChip,
                this.binding.lastChip,
                this.binding.fourthChip
        };


        for (int i = 0; i < this.categoryChips.length; i++) {
            this.categoryChips[i].setOnClickListener(new ListItemClickListener(this, i, 2));
        }


        // The icon and the action button share one listener class, told apart by mode 0 and mode
        // 1.
        this.binding.iconImage.setOnClickListener(new ReportSubmitClickListener(this, 0));

        this.binding.actionButton.setOnClickListener(new ReportSubmitClickListener(this, 1));


        // cast data to chips
        if (this.filter.from != null) {
            // Runs after every chip has its listener. A null or unrecognised value leaves that
            // group unchecked. ALL_CUSTOMERS selects index 2 because of the array order above.
            switch (this.filter.from) {
                case "ALL_CUSTOMERS":
                    selectCustomer(2);
                    break;
                case "MY_CUSTOMERS":
                    selectCustomer(0);
                    break;
                case "SHARE_CUSTOMERS":
                    selectCustomer(1);
                    break;
            }
        }

        // cast data to chips
        if (this.filter.transactionType != null) {
            // Restoring the transaction type through selectPropertyType clears the category. That
            // is why the estate type is restored after this block; swapping the two blocks would
            // wipe the restored category.
            switch (this.filter.transactionType) {
                case "SALE":
                    selectPropertyType(0);
                    break;
                case "RENT":
                    selectPropertyType(1);
                    break;
                case "PARTNERSHIP":
                    selectPropertyType(3);
                    break;
                case "PRESELL":
                    selectPropertyType(2);
                    break;
            }
        }

        // cast data to chips
        if (this.filter.estateType != null) {
            // Each selectCategory call here also shows the action button and expands the sheet.
            switch (this.filter.estateType) {
                case "APARTMENT":
                    selectCategory(0);
                    break;
                case "COMMERCIAL_OFFICE":
                    selectCategory(1);
                    break;
                case "VILLA":
                    selectCategory(2);
                    break;
                case "EARTH":
                    selectCategory(3);
                    break;
            }
        }


    }


    /**
     * Checks chip i and unchecks the previous one, so at most one source chip stays checked.
     * Picking the current index again only re-checks it, so clicking a checked chip does not leave
     * the group empty. i must be 0 to 2.
     */
    public final void selectCustomer(int i) {
        if (i == selectedCustomerIndex) {
            customerChips[i].setChecked(true);
            return;
        }
        customerChips[i].setChecked(true);
        if (this.selectedCustomerIndex != -1)
            customerChips[selectedCustomerIndex].setChecked(false);

        this.selectedCustomerIndex = i;
        switch (i) {
            case 0:
                this.customerType = "MY_CUSTOMERS";
                break;
            case 1:
                this.customerType = "SHARE_CUSTOMERS";
                break;
            case 2:
                this.customerType = "ALL_CUSTOMERS";
                break;
        }

        // After a source is chosen, the lower section appears. With no transaction type yet, the
        // peek height grows to 500dp and the sheet goes to state 4 (STATE_COLLAPSED) at that
        // height. Otherwise it goes to state 3 (STATE_EXPANDED).
        this.binding.bottomLayout.setVisibility(View.VISIBLE);
        if(this.propertyType == null){
            getBehavior().setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, getContext().getResources().getDisplayMetrics()), true);
            getBehavior().setState(4);
        }
        else
            getBehavior().setState(3);
    }

    /**
     * The action button and expansion come before the early return, so picking the same category
     * again still applies both. i must index categoryChips (0 to 3).
     */
    public final void selectCategory(int i) {
        this.binding.divider.setVisibility(View.GONE);
        this.binding.actionButton.setVisibility(View.VISIBLE);
        getBehavior().setState(3);
        if (i == selectedCategoryIndex) {
            categoryChips[i].setChecked(true);
            return;
        }

        categoryChips[i].setChecked(true);
        if (this.selectedCategoryIndex != -1)
            categoryChips[selectedCategoryIndex].setChecked(false);

        this.selectedCategoryIndex = i;
        switch (i) {
            case 0:
                this.estateType = "APARTMENT";
                break;
            case 1:
                this.estateType = "COMMERCIAL_OFFICE";
                break;
            case 2:
                this.estateType = "VILLA";
                break;
            case 3:
                this.estateType = "EARTH";
                break;
        }
    }

    /**
     * Picking the current type again returns early, so the chosen category survives. Any new type
     * resets it. Example: going from SALE with VILLA checked to PRESELL leaves only chips 0 and 1
     * visible, unchecks all four, and sets estateType to null and selectedCategoryIndex to -1.
     */
    public final void selectPropertyType(int i) {
        this.binding.bottomLayout.setVisibility(View.VISIBLE);
        if (i == selectedTypeIndex) {
            propertyChips[i].setChecked(true);
            return;
        }
        propertyChips[i].setChecked(true);

        if (this.selectedTypeIndex != -1) {
            propertyChips[selectedTypeIndex].setChecked(false);

        }
        this.selectedTypeIndex = i;
        // PARTNERSHIP hides the whole category row (secondLayout) instead of individual chips.
        if (i == 3) {
            this.propertyType = "PARTNERSHIP";
            this.binding.secondLayout.setVisibility(View.GONE);
        } else if(i == 2){
            this.propertyType = "PRESELL";
            categoryChips[0].setVisibility(View.VISIBLE);
            categoryChips[1].setVisibility(View.VISIBLE);
            categoryChips[2].setVisibility(View.GONE);
            categoryChips[3].setVisibility(View.GONE);
            this.binding.secondLayout.setVisibility(View.VISIBLE);
        }
        else if(i == 1){
            this.propertyType = "RENT";
            categoryChips[0].setVisibility(View.VISIBLE);
            categoryChips[1].setVisibility(View.VISIBLE);
            categoryChips[2].setVisibility(View.VISIBLE);
            categoryChips[3].setVisibility(View.GONE);
            this.binding.secondLayout.setVisibility(View.VISIBLE);
        }
        else if(i == 0){
            this.propertyType = "SALE";
            categoryChips[0].setVisibility(View.VISIBLE);
            categoryChips[1].setVisibility(View.VISIBLE);
            categoryChips[2].setVisibility(View.VISIBLE);
            categoryChips[3].setVisibility(View.VISIBLE);
            this.binding.secondLayout.setVisibility(View.VISIBLE);
        }

        // Clearing runs for every new type, including PARTNERSHIP, whose category row is hidden.
        categoryChips[0].setChecked(false);
        categoryChips[1].setChecked(false);
        categoryChips[2].setChecked(false);
        categoryChips[3].setChecked(false);
        this.estateType = null;
        this.selectedCategoryIndex = -1;
        this.binding.divider.setVisibility(View.GONE);
        // The action button is shown here even though no category is chosen at this point.
        this.binding.actionButton.setVisibility(View.VISIBLE);
        getBehavior().setState(3);
    }


    public interface FilterListener {
    }

}
