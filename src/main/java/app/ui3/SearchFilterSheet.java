/*
 * Builds a non-draggable bottom sheet form for filtering estate listings, prefilled from an
 * EstateFilter and a region list. The constructor wires listeners to the fields, then restores
 * saved choices in a fixed order: regions, deal type through selectDealType, property type through
 * selectPropertyType, then text fields, room count, ownership, dates and construction status.
 * selectDealType and selectPropertyType share the index fields and the dealType and propertyType
 * strings, and each one changes which sections show. Selecting a property type also empties most
 * text fields and the raw dates, so the restore must call it before filling fields.
 * selectRoomCount drives the five-button room toggle group.
 */
package app.ui3;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;


import app.databinding.PropertyFormBinding;
import date.PersianDate;
import app.model2.EstateFilter;
import app.ui.LayoutParamsUtil;
import app.ui.RegionFormatter;
import app.ui2.StringSpinnerAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Region;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.databinding.DataBindingUtil;

public class SearchFilterSheet extends BottomSheetDialog {

    /**
     * Holds the caller's Region objects. The constructor sets checked on those whose id appears in
     * filter.regionIds, so the caller's list entries themselves change.
     */
    public List<Region> regions;
    public EstateFilter filter;
    public Context context;
    public PropertyFormBinding binding;

    /**
     * filterListener is public and is never assigned in this class, so the owner of the sheet sets
     * it.
     */
    public interface FilterListener {
        void onFilterApplied(EstateFilter filter);
    }

    public FilterListener filterListener;

    /**
     * compact hides the date layout and generalRealStateWrapper. The other arguments are stored as
     * given.
     */
    public SearchFilterSheet(Context context, EstateFilter filter, List<Region> regions, boolean compact) {
        super(context, 0);
        this.context = context;
        this.filter = filter;
        this.regions = regions;
        this.compact = compact;

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        layoutInflater.inflate(R.layout.bottom_sheet_search_filter, null);

        binding = (PropertyFormBinding) DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_search_filter, null, false);
        setContentView(binding.getRoot());

        // With dragging off, the sheet's height and state change only through the behavior calls
        // in this class. It starts with a 300dp peek.
        getBehavior().setDraggable(false);

        getBehavior().setPeekHeight(dpToPx(context, 300), false);

        // The prefix view of each of these six input layouts is sized to wrap its text width and
        // fill the layout height, and all six get the same gravity.
        LayoutParamsUtil.applyLayoutSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, binding.cityInputLayout.getPrefixTextView());
        binding.cityInputLayout.getPrefixTextView().setGravity(8388627);

        LayoutParamsUtil.applyLayoutSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, binding.heatInputLayout.getPrefixTextView());
        binding.heatInputLayout.getPrefixTextView().setGravity(8388627);

        LayoutParamsUtil.applyLayoutSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, binding.depositInputLayout.getPrefixTextView());
        binding.depositInputLayout.getPrefixTextView().setGravity(8388627);

        LayoutParamsUtil.applyLayoutSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, binding.ipcInputLayout.getPrefixTextView());
        binding.ipcInputLayout.getPrefixTextView().setGravity(8388627);

        LayoutParamsUtil.applyLayoutSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, binding.enterNoteInputLayout.getPrefixTextView());
        binding.enterNoteInputLayout.getPrefixTextView().setGravity(8388627);

        LayoutParamsUtil.applyLayoutSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, binding.ownerNameInputLayout.getPrefixTextView());
        binding.ownerNameInputLayout.getPrefixTextView().setGravity(8388627);

        // atachFileImageView and submitButton share FilterApplyListener, told apart by the second
        // argument 0 or 1.
        binding.atachFileImageView.setOnClickListener(new FilterApplyListener(this, 0));

        // The watchers are attached before the restore below, so every setText that fills a field
        // from the filter also runs that field's watcher.
        binding.ipcEdit.addTextChangedListener(new PrimaryPriceWatcher(this));
        binding.depositEdit.addTextChangedListener(new SecondaryPriceWatcher(this));
        binding.ownerNameEdit.addTextChangedListener(new PriceFormatWatcher(this));
        binding.enterNoteEdit.addTextChangedListener(new SecondPriceFormatWatcher(this));
        binding.heatEdit.addTextChangedListener(new ErrorClearingWatcher2(this));
        binding.cityEdit.addTextChangedListener(new ErrorResetWatcher(this));
        binding.contractEdit.addTextChangedListener(new ErrorResetWatcherSecond(this));
        binding.heightEdit.addTextChangedListener(new FirstFieldErrorWatcher(this));
        binding.floorEdit.addTextChangedListener(new SecondFieldErrorWatcher(this));
        binding.bathroomEdit.addTextChangedListener(new ErrorClearingWatcher(this));
        binding.phoneEdit.addTextChangedListener(new SingleErrorWatcher(this));
        binding.rentAreaEdit.addTextChangedListener(new ClearErrorTextWatcher(this));

        // Position 0 is the entry no ownership value maps to: the restore uses positions 1 to 6,
        // and selectPropertyType resets to 0.
        StringSpinnerAdapter stringSpinnerAdapter = new StringSpinnerAdapter(getContext(), new String[]{"جهت ملک", "شمالی", "جنوبی", "شرقی", "غربی", "دو نبش", "دو ممر"});

        binding.nameSpinner.setAdapter(stringSpinnerAdapter);
        binding.nameSpinner.setOnItemSelectedListener(new DirectionSpinnerListener(this));

        // Construction statuses map to positions 1 to 3, and 0 is the position selectPropertyType
        // resets to.
        StringSpinnerAdapter stringSpinnerAdapter2 = new StringSpinnerAdapter(getContext(), new String[]{"وضعیت سند", "آماده", "در دست اقدام", "قولنامه ای"});

        binding.areaCategorySpinner.setAdapter(stringSpinnerAdapter2);
        binding.areaCategorySpinner.setOnItemSelectedListener(new StatusSpinnerListener(this));

        // These three fields react to focus changes through one listener class, told apart by 0, 1
        // and 2. rentEdit later shows region names, and yearEdit and balconyEdit show date labels.
        binding.rentEdit.setOnFocusChangeListener(new DatePickerFocusListener(this, 0));
        binding.yearEdit.setOnFocusChangeListener(new DatePickerFocusListener(this, 1));
        binding.balconyEdit.setOnFocusChangeListener(new DatePickerFocusListener(this, 2));

        // The array order fixes the deal mapping used by selectDealType: 0 SALE, 1 RENT, 2
        // PRESELL, 3 PARTNERSHIP. Each chip's listener gets its array index.
        dealTypeChips = new Chip[4];
        dealTypeChips[0] = binding.kitchenStatusTwoChip;
        dealTypeChips[1] = binding.kitchenStatusThreeChip;
        dealTypeChips[2] = binding.kitchenStatusOneChip;
        dealTypeChips[3] = binding.inForChip;

        for (int i = 0; i < dealTypeChips.length; i++) {
            dealTypeChips[i].setOnClickListener(new ActionClickListener(this, i, 0));
        }

        // The array order fixes the mapping in selectPropertyType: 0 APARTMENT, 1
        // COMMERCIAL_OFFICE, 2 VILLA, 3 EARTH.
        propertyTypeChips = new Chip[4];
        propertyTypeChips[0] = binding.agentPlusChip;
        propertyTypeChips[1] = binding.homeChip;
        propertyTypeChips[2] = binding.nochargingChip;
        propertyTypeChips[3] = binding.formerChip;

        for (int i = 0; i < propertyTypeChips.length; i++) {
            propertyTypeChips[i].setOnClickListener(new ActionClickListener(this, i, 1));
        }

        // The room toggle group must have at least five children, since getChildAt past the end
        // gives null. selectRoomCount reads the same five buttons by position.
        for (int i = 0; i < 5; i++) {
            binding.statusToggleGroup.getChildAt(i).setOnClickListener(new ActionClickListener(this, i, 2));
        }

        binding.submitButton.setOnClickListener(new FilterApplyListener(this, 1));

        // No other method in this class touches these two views, so they stay hidden for the
        // sheet's lifetime.
        if (compact) {
            binding.layoutDate.setVisibility(View.GONE);
            binding.generalRealStateWrapper.setVisibility(View.GONE);
        }

        // bathroomEdit starts with the current Persian calendar year. selectPropertyType never
        // clears this field, so the value survives a change of property type.
        PersianDate persianDate = new PersianDate();
        binding.bathroomEdit.setText(String.valueOf(persianDate.year));

        // Matches are collected in the order of the regions list, not of regionIds. A region
        // matched by several ids is added to selectedRegions once per match.
        if (filter.regionIds != null) {
            String str = "";
            for (Region region : regions) {
                for (int newint : filter.regionIds) {
                    if (region.getId() == newint) {
                        region.checked = true;
                        selectedRegions.add(region);
                        str = RegionFormatter.appendRegion(region, new StringBuilder(str), "  ,  ");
                    }
                }
            }

            // The empty check keeps substring from getting a negative end index when no region
            // matched; rentEdit is then set to empty text.
            if (!str.equals("")) {
                str = str.substring(0, str.length() - 3);
            }

            binding.rentEdit.setText(str);
        }

        // Any string outside these four leaves no deal chip selected and dealType null.
        if (filter.transactionType != null) {
            switch (filter.transactionType) {
                case "PARTNERSHIP": selectDealType(3); break;
                case "RENT": selectDealType(1); break;
                case "SALE": selectDealType(0); break;
                case "PRESELL": selectDealType(2); break;
            }
        }

        // Property type is restored only after a deal type, because selectDealType unchecks and
        // forgets any chosen property type. It must also come before the field restores below,
        // because selectPropertyType empties those fields.
        if (this.filter.transactionType != null && this.filter.estateType != null) {
            switch (filter.estateType) {
                case "EARTH": selectPropertyType(3); break;
                case "VILLA": selectPropertyType(2); break;
                case "APARTMENT": selectPropertyType(0); break;
                case "COMMERCIAL_OFFICE": selectPropertyType(1); break;
            }
        }

        // Each saved value is compared with the number on each of the first five buttons, and
        // every button whose label equals it is checked. A button label that is not an integer
        // makes parseInt throw NumberFormatException.
        if (filter.checkedValues != null) {
            for (int i = 0; i < filter.checkedValues.length; i++) {
                for (int i2 = 0; i2 < 5; i2++) {
                    MaterialButton checkBoxItem = (MaterialButton) binding.dealTypeToggleGroup.getChildAt(i2);

                    if (filter.checkedValues[i] == Integer.parseInt(checkBoxItem.getText().toString())) {
                        checkBoxItem.setChecked(true);
                    }
                }
            }
        }

        binding.heatEdit.setText(filter.minArea != null ? String.valueOf(filter.minArea) : "");
        binding.cityEdit.setText(filter.maxArea != null ? String.valueOf(filter.maxArea) : "");
        // Prices get comma grouping with Locale.ENGLISH, independent of the device locale, so
        // 1500000 shows as 1,500,000. Null values show as empty text.
        binding.ipcEdit.setText(filter.minPrice != null ? String.format(Locale.ENGLISH, "%,d", filter.minPrice) : "");
        binding.depositEdit.setText(filter.maxPrice != null ? String.format(Locale.ENGLISH, "%,d", filter.maxPrice) : "");

        // dealType here is whatever selectDealType set from transactionType. A RENT filter fills
        // these two fields with minRent and maxRent; any other or missing type uses the sale
        // prices.
        if (dealType != null && dealType.equals("RENT")) {
            binding.ownerNameEdit.setText(filter.minRent != null ? String.format(Locale.ENGLISH, "%,d", filter.minRent) : "");
            binding.enterNoteEdit.setText(filter.maxRent != null ? String.format(Locale.ENGLISH, "%,d", filter.maxRent) : "");
        } else {
            binding.ownerNameEdit.setText(filter.minSalePrice != null ? String.format(Locale.ENGLISH, "%,d", filter.minSalePrice) : "");
            binding.enterNoteEdit.setText(filter.maxSalePrice != null ? String.format(Locale.ENGLISH, "%,d", filter.maxSalePrice) : "");
        }

        // Room counts of 5 or more select all five buttons. Smaller counts pass count minus one:
        // maxRoomCount 2 gives selectRoomCount(1, false), which checks buttons 3 and 4.
        if (filter.maxRoomCount != null && filter.maxRoomCount >= 5) {
            selectRoomCount(4, false);
        } else if (filter.maxRoomCount != null && filter.maxRoomCount < 5) {
            selectRoomCount(filter.maxRoomCount - 1, false);
        }

        binding.contractEdit.setText(filter.maxFloor != null ? String.valueOf(filter.maxFloor) : "");
        binding.heightEdit.setText(filter.minFloor != null ? String.valueOf(filter.minFloor) : "");
        binding.floorEdit.setText(filter.minBuildYear != null ? String.valueOf(filter.minBuildYear) : "");

        // ownership keeps the raw filter string even when no case matches, and the spinner then
        // stays where it is.
        if (filter.ownership != null) {
            ownership = filter.ownership;
            switch (filter.ownership) {
                case "NORTH": binding.nameSpinner.setSelection(1); break;
                case "SOUTH": binding.nameSpinner.setSelection(2); break;
                case "EAST": binding.nameSpinner.setSelection(3); break;
                case "WEST": binding.nameSpinner.setSelection(4); break;
                case "CONNER": binding.nameSpinner.setSelection(5); break;
                case "TWO_HEADS": binding.nameSpinner.setSelection(6); break;
            }
        }

        // fromDate keeps the raw string. If that string is not in yyyy-MM-dd form, the stack trace
        // is printed and fromCalendar becomes null. yearEdit shows filter.fromDateLabel, not text
        // built from the parsed date.
        if (filter.fromDate != null) {
            fromDate = filter.fromDate;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = dateFormat.parse(filter.fromDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar fromDatePicker = Calendar.getInstance();
            if (date == null) { fromDatePicker = null; }
            else fromDatePicker.setTime(date);

            fromCalendar = fromDatePicker;
            binding.yearEdit.setText(filter.fromDateLabel);
        }

        // toDate gets the same handling: toCalendar is null when parsing fails, and balconyEdit
        // shows filter.toDateLabel.
        if (filter.toDate != null) {
            toDate = filter.toDate;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = dateFormat.parse(filter.toDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar toDatePicker = Calendar.getInstance();
            if (date == null) { toDatePicker = null; }
            else { toDatePicker.setTime(date); }

            toCalendar = toDatePicker;
            binding.balconyEdit.setText(filter.toDateLabel);
        }

        binding.phoneEdit.setText(filter.ownerName != null ? filter.ownerName : "");

        binding.rentAreaEdit.setText(filter.ownerPhone != null ? filter.ownerPhone : "");

        // As with ownership, the raw status is kept even when no spinner position matches.
        if (filter.constructionStatus != null) {
            constructionStatus = filter.constructionStatus;
            switch (filter.constructionStatus) {
                case "READY": binding.areaCategorySpinner.setSelection(1); break;
                case "UNDER_CONSTRUCTION": binding.areaCategorySpinner.setSelection(2); break;
                case "WRITTEN_PROMISE": binding.areaCategorySpinner.setSelection(3); break;
            }
        }

        // selectPropertyType unchecked these four chips and showed the apartment extras only for
        // SALE or RENT. This block shows the same section under the same condition and restores
        // each chip from its flag; any flag value other than 1 leaves the chip unchecked.
        if (propertyType != null && propertyType.equals("APARTMENT")) {
            if (dealType != null && (dealType.equals("SALE") || dealType.equals("RENT"))) {
                binding.addressText.setVisibility(View.VISIBLE);
                binding.cooWrapper.setVisibility(View.VISIBLE);
                binding.depositSummaryLayout.setVisibility(View.VISIBLE);

                binding.buyerChip.setChecked(filter.hasParking == 1);
                binding.completedChip.setChecked(filter.hasBalcony == 1);
                binding.dontCoordinateChip.setChecked(filter.hasStorage == 1);
                binding.brokeChip.setChecked(filter.hasElevator == 1);
            }
        }
    }

    /**
     * Parsed filter dates, or null when the filter had none or parsing failed. They are set only
     * in the constructor.
     */
    public Calendar toCalendar;
    public Calendar fromCalendar;

    public boolean compact = false;
    /**
     * 0 means not yet computed; getCachedCount fills this with the current Persian year.
     */
    public int cachedCount = 0;

    /**
     * Scales by the display density and truncates toward zero. For example, 300dp at density 2.75
     * gives 825 px.
     */
    public int dpToPx(Context context, float valueInDp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                valueInDp,
                context.getResources().getDisplayMetrics()
        );
    }

    /**
     * A computed year of 0 would be recomputed on every call, since 0 marks the empty state.
     */
    public final int getCachedCount() {
        if (cachedCount != 0) { return cachedCount; }

        PersianDate persianDate = new PersianDate();
        cachedCount = persianDate.year;

        return cachedCount;
    }

    /**
     * Reselecting the current index only re-checks its chip, so entered values are kept. Any other
     * index switches chips, resets which sections show, and clears the inputs. An index outside
     * 0..3 throws ArrayIndexOutOfBoundsException.
     */
    public final void selectPropertyType(int index) {
        if (index == propertyTypeIndex) {
            propertyTypeChips[index].setChecked(true);
            return;
        }
        if (propertyTypeIndex != -1) {
            propertyTypeChips[propertyTypeIndex].setChecked(false);
        }
        propertyTypeChips[index].setChecked(true);
        propertyTypeIndex = index;

        // Every section is shown first and the apartment extras are hidden and unchecked. The
        // branches below then only hide what the new type lacks.
        binding.cooText.setVisibility(View.VISIBLE);
        binding.dealTypeToggleGroup.setVisibility(View.VISIBLE);
        binding.elevatorLoadText.setVisibility(View.VISIBLE);
        binding.statusToggleGroup.setVisibility(View.VISIBLE);
        binding.detailsCategoryLayout.setVisibility(View.VISIBLE);
        binding.dynamicExtraHolder.setVisibility(View.VISIBLE);
        binding.agreementsLayout.setVisibility(View.VISIBLE);
        binding.areaSummaryLayout.setVisibility(View.VISIBLE);

        binding.agreementsLayout.setVisibility(View.VISIBLE);
        binding.areaSummaryLayout.setVisibility(View.VISIBLE);

        binding.addressSmallText.setVisibility(View.VISIBLE);
        binding.areaCategorySpinner.setVisibility(View.VISIBLE);

        binding.addressText.setVisibility(View.GONE);
        binding.cooWrapper.setVisibility(View.GONE);
        binding.depositSummaryLayout.setVisibility(View.GONE);

        binding.buyerChip.setChecked(false);
        binding.brokeChip.setChecked(false);

        binding.completedChip.setChecked(false);
        binding.dontCoordinateChip.setChecked(false);

        // EARTH hides all eight detail views and VILLA four of them; COMMERCIAL_OFFICE hides none.
        // APARTMENT shows its extras only when the deal index is 0 or 1.
        if (index == 3) {
            propertyType = "EARTH";

            binding.cooText.setVisibility(View.GONE);
            binding.dealTypeToggleGroup.setVisibility(View.GONE);
            binding.elevatorLoadText.setVisibility(View.GONE);
            binding.statusToggleGroup.setVisibility(View.GONE);
            binding.detailsCategoryLayout.setVisibility(View.GONE);
            binding.dynamicExtraHolder.setVisibility(View.GONE);
            binding.agreementsLayout.setVisibility(View.GONE);
            binding.areaSummaryLayout.setVisibility(View.GONE);
        } else if (index == 2) {
            propertyType = "VILLA";

            binding.elevatorLoadText.setVisibility(View.GONE);
            binding.statusToggleGroup.setVisibility(View.GONE);
            binding.detailsCategoryLayout.setVisibility(View.GONE);
            binding.dynamicExtraHolder.setVisibility(View.GONE);
        } else if (index == 1) {
            propertyType = "COMMERCIAL_OFFICE";
        } else if (index == 0) {
            propertyType = "APARTMENT";

            if (dealTypeIndex == 0 || dealTypeIndex == 1) {
                binding.addressText.setVisibility(View.VISIBLE);
                binding.cooWrapper.setVisibility(View.VISIBLE);
                binding.depositSummaryLayout.setVisibility(View.VISIBLE);
            }
        }

        // The deal-type rules run after the property rules and override them. PRESELL hides
        // agreements, area summary, addressSmallText and areaCategorySpinner; RENT hides only the
        // last two.
        if (dealTypeIndex == 2) {
            binding.agreementsLayout.setVisibility(View.GONE);
            binding.areaSummaryLayout.setVisibility(View.GONE);

            binding.addressSmallText.setVisibility(View.GONE);
            binding.areaCategorySpinner.setVisibility(View.GONE);
        } else if (dealTypeIndex == 1) {
            binding.addressSmallText.setVisibility(View.GONE);
            binding.areaCategorySpinner.setVisibility(View.GONE);
        }

        // Picking a property type reveals the rest of the form and the submit button, and hides
        // the divider that selectDealType showed.
        binding.noneNativeWrapper.setVisibility(View.VISIBLE);
        binding.dividerView.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.VISIBLE);

        // All text fields except bathroomEdit and rentEdit are emptied, and both spinners, both
        // toggle groups and the raw dates are reset. No value entered for the previous type
        // remains.
        binding.heatEdit.setText("");
        binding.cityEdit.setText("");
        binding.ipcEdit.setText("");
        binding.depositEdit.setText("");
        binding.ownerNameEdit.setText("");
        binding.enterNoteEdit.setText("");
        binding.yearEdit.setText("");
        binding.balconyEdit.setText("");
        binding.phoneEdit.setText("");
        binding.rentAreaEdit.setText("");
        binding.nameSpinner.setSelection(0);
        binding.areaCategorySpinner.setSelection(0);

        binding.dealTypeToggleGroup.clearChecked();
        binding.statusToggleGroup.clearChecked();

        binding.contractEdit.setText("");
        binding.heightEdit.setText("");
        binding.floorEdit.setText("");

        binding.floorEdit.setText("");

        fromDate = null;
        toDate = null;

        getBehavior().setState(3);
    }

    /**
     * Reselecting the current deal only re-checks its chip. A new deal checks its chip before
     * unchecking the old one, sets dealType and the property chips that fit it, and drops any
     * chosen property type. An index outside 0..3 throws at the array access.
     */
    public final void selectDealType(int index) {
        if (index == dealTypeIndex) {
            dealTypeChips[index].setChecked(true);
            return;
        }

        dealTypeChips[index].setChecked(true);
        if (dealTypeIndex != -1) {
            dealTypeChips[dealTypeIndex].setChecked(false);
        }
        dealTypeIndex = index;
        // PARTNERSHIP offers only VILLA and EARTH, hides bottomLayout, and shows submit at once,
        // so submit is visible without a property type. The if/else chain below has no branch for
        // 3.
        if (index == 3) {
            dealType = "PARTNERSHIP";

            propertyTypeChips[0].setVisibility(View.GONE);
            propertyTypeChips[1].setVisibility(View.GONE);
            propertyTypeChips[2].setVisibility(View.VISIBLE);
            propertyTypeChips[3].setVisibility(View.VISIBLE);

            binding.addressSmallText.setVisibility(View.VISIBLE);
            binding.areaCategorySpinner.setVisibility(View.VISIBLE);

            binding.dividerView.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.VISIBLE);

            binding.bottomLayout.setVisibility(View.GONE);

            getBehavior().setPeekHeight(dpToPx(context, 400), true);
        }

        // PRESELL offers only APARTMENT and COMMERCIAL_OFFICE and uses the same four price labels
        // as SALE.
        if (index == 2) {
            dealType = "PRESELL";

            propertyTypeChips[0].setVisibility(View.VISIBLE);
            propertyTypeChips[1].setVisibility(View.VISIBLE);
            propertyTypeChips[2].setVisibility(View.GONE);
            propertyTypeChips[3].setVisibility(View.GONE);

            binding.addressSmallText.setVisibility(View.VISIBLE);
            binding.areaCategorySpinner.setVisibility(View.VISIBLE);

            binding.cameraText.setText("حداقل مبلغ");
            binding.balconySmallText.setText("حداکثر مبلغ");
            binding.cityText.setText("حداقل مبلغ به متر");
            binding.balconySummaryText.setText("حداکثر مبلغ به متر");
            binding.bottomLayout.setVisibility(View.VISIBLE);

            binding.dividerView.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.GONE);

            getBehavior().setPeekHeight(dpToPx(context, 400), true);
        } else if (index == 1) {
            dealType = "RENT";

            propertyTypeChips[0].setVisibility(View.VISIBLE);
            propertyTypeChips[1].setVisibility(View.VISIBLE);
            propertyTypeChips[2].setVisibility(View.VISIBLE);
            propertyTypeChips[3].setVisibility(View.GONE);

            binding.cameraText.setText("حداقل ودیعه");
            binding.balconySmallText.setText("حداکثر ودیعه");
            binding.cityText.setText("حداقل مبلغ اجاره");
            binding.balconySummaryText.setText("حداکثر مبلغ اجاره");
            binding.bottomLayout.setVisibility(View.VISIBLE);

            binding.dividerView.setVisibility(View.VISIBLE);

            binding.addressSmallText.setVisibility(View.GONE);
            binding.areaCategorySpinner.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);

            getBehavior().setPeekHeight(dpToPx(context, 500), true);
        } else if (index == 0) {
            dealType = "SALE";

            propertyTypeChips[0].setVisibility(View.VISIBLE);
            propertyTypeChips[1].setVisibility(View.VISIBLE);
            propertyTypeChips[2].setVisibility(View.VISIBLE);
            propertyTypeChips[3].setVisibility(View.VISIBLE);

            binding.cameraText.setText("حداقل مبلغ");
            binding.balconySmallText.setText("حداکثر مبلغ");
            binding.cityText.setText("حداقل مبلغ به متر");
            binding.balconySummaryText.setText("حداکثر مبلغ به متر");
            binding.bottomLayout.setVisibility(View.VISIBLE);

            binding.dividerView.setVisibility(View.VISIBLE);

            binding.addressSmallText.setVisibility(View.VISIBLE);
            binding.areaCategorySpinner.setVisibility(View.VISIBLE);

            binding.submitButton.setVisibility(View.GONE);

            getBehavior().setPeekHeight(dpToPx(context, 500), true);
        }

        // A property type chosen under the old deal is dropped: its chip is unchecked,
        // noneNativeWrapper is hidden and the index reset, so the user must pick a type again.
        if (propertyTypeIndex != -1) {
            propertyTypeChips[propertyTypeIndex].setChecked(false);
            getBehavior().setState(4);
            binding.noneNativeWrapper.setVisibility(View.GONE);
            if (dealTypeIndex == 3) {
                binding.submitButton.setVisibility(View.VISIBLE);
            } else {
                binding.dividerView.setVisibility(View.VISIBLE);
            }
            propertyTypeIndex = -1;
            propertyType = null;
        }
    }

    /**
     * With increase false, firstIndex is 4 - count and buttons firstIndex..4 are checked, so count
     * 4 checks all five and roomIndex equals count. With increase true, count is the first checked
     * position and roomIndex becomes 4 - count. Repeating the current count with increase false
     * clears the group and sets roomIndex to -1.
     */
    public final void selectRoomCount(int count, boolean increase) {
        if (count == roomIndex && !increase) {
            binding.statusToggleGroup.clearChecked();
            roomIndex = -1;
            return;
        }

        int firstIndex;
        firstIndex = !increase ? (4 - count) : count;

        // Counts outside 0..4 are not rejected. For example, count -2 with increase false gives
        // firstIndex 6, so no button is checked and roomIndex becomes -2.
        for (int i = 0; i < 5; i++) {
            if (firstIndex <= i) ((MaterialButton) binding.statusToggleGroup.getChildAt(i)).setChecked(true);
            else ((MaterialButton) binding.statusToggleGroup.getChildAt(i)).setChecked(false);
        }

        roomIndex = 4 - firstIndex;
    }

    /**
     * -1 means no property chip is selected. Field initializers run before the constructor body,
     * so the restore code sees -1 here.
     */
    public int propertyTypeIndex = -1;

    /**
     * -1 means no room count is selected; otherwise this holds 4 minus the first checked button
     * position.
     */
    public int roomIndex = -1;

    /**
     * -1 means no deal chip is selected; only selectDealType changes this.
     */
    public int dealTypeIndex = -1;

    public Chip[] dealTypeChips;

    public Chip[] propertyTypeChips;

    /**
     * Filled only by the constructor from filter.regionIds, in the order of the regions list.
     */
    public List<Region> selectedRegions = new ArrayList<>();

    /**
     * After selectDealType this is SALE, RENT, PRESELL or PARTNERSHIP; otherwise it is null. The
     * constructor reads it to choose rent or sale price fields.
     */
    public String dealType = null;

    /**
     * Set by selectPropertyType, and reset to null by selectDealType when a deal change drops the
     * property type.
     */
    public String propertyType = null;

    /**
     * Raw strings copied from the filter; selectPropertyType sets both back to null.
     */
    public String fromDate = null;
    public String toDate = null;
    public String ownership = null;
    public String constructionStatus = null;
}
