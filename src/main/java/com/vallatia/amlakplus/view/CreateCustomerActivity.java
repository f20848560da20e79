package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.CreateCustomerActivityViewModel;

import app.gallery.IntFieldReader;
import app.repository.CustomerRepository;
import app.repository.CustomerRepositoryCallback;

import app.ui.BuildYearMaxWatcher;
import app.ui.BuildYearWatcher;
import app.ui.CreateCustomerClickListener;
import app.ui.CreateCustomerObserver;
import app.ui.CreateCustomerPhoneWatcher;
import app.ui.CreateCustomerSpinnerListener;
import app.ui.CreateCustomerWatcher;
import app.ui.CustomerPriceTextWatcher;
import app.ui.CustomerPriceTextWatcher2;
import app.ui.CustomerTextWatcher;
import app.ui.DirectionSpinnerListener;
import app.ui.EditTextParser;
import app.ui.EditTextUtils;
import app.ui.EditTextUtils2;
import app.ui.FocusChangeHandler;
import app.ui.HiltActivity;
import app.ui.IndexClickListener;
import app.ui.LayoutParamsUtil;
import app.ui.MaxAreaWatcher;
import app.ui.MaxValueWatcher;
import app.ui.MaxYearWatcher;
import app.ui.MinAreaWatcher;
import app.ui.MinYearWatcher;
import app.ui.OwnerNameWatcher;
import app.ui.OwnerPhoneWatcher;
import app.ui.PriceFormatWatcher2;
import app.ui.PriceTextWatcher3;

import app.ui2.StringSpinnerAdapter;

import app.databinding.CustomerFormBinding2;

import date.PersianDate;

import java.util.List;

import javax.inject.Inject;

/**
 * Form screen for creating a customer, or for editing one passed in the intent extra "customer".
 * Chip choices are kept as indices, and the string fields hold the codes that match the customer's
 * transaction, estate, direction and document values.
 */
public class CreateCustomerActivity extends HiltActivity {

    public static final int DEFAULT_INDEX = 0;

    @Inject
    public SharedPreferences preferences;

    public CreateCustomerActivityViewModel viewModel;
    public CustomerFormBinding2 binding;
    public Customer customer;
    public List<Region> regionList;
    public List<Region> districtList;
    public Chip[] dealTypeChips, propertyTypeChips, featureChips;
    public String dealType = null, propertyType = null, direction = null, documentStatus = null, token;
    public int isNewCustomer;
    /**
     * -1 means no deal type is chosen. validateInputs rejects the form while it is -1, and
     * selectPropertyType ignores clicks.
     */
    public int selectedDealIndex = -1; // No chip selected initially
    /**
     * -1 means no property type is chosen. It is set back to -1 on every deal type change.
     */
    public int selectedPropertyIndex = -1;
    /**
     * 0 means the year has not been computed yet.
     */
    public int cachedYear = 0;

    /**
     * Computes the Shamsi year once and reuses it, so every build year check and error message in
     * one session uses the same upper bound.
     */
    public final int getCurrentYear() {
        if (cachedYear != 0) return cachedYear;

        // Calculate the current year only once and cache it
        PersianDate persianDate = new PersianDate();
        cachedYear = persianDate.year;
        return cachedYear;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(CreateCustomerActivityViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_customer);

        customer = (Customer) getIntent().getSerializableExtra("customer");
        // 0 means editing an existing customer and 1 means a new one. Only the 0 path restores
        // chips, spinners and switches from the customer.
        isNewCustomer = 0;

        if (customer == null) {
            customer = new Customer();
            isNewCustomer = 1;
        }

        // Max age is preset to the current year for new and edited customers alike. It is set
        // before setCustomer so the first bind shows it.
        customer.setMaxAge(getCurrentYear());
        binding.setCustomer(customer);
        token = preferences.getString("token", null);

        // A missing token wipes all stored preferences and sends the user to the login screen.
        // finishAffinity closes this activity together with the ones below it in the task.
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
        }

        // The prefix views of the age, price and rent fields fill the field height and align to
        // the start, so the prefix text is vertically centred beside the input.
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.minAgeLayout.getPrefixTextView());
        binding.minAgeLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.maxAgeLayout.getPrefixTextView());
        binding.maxAgeLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.minPriceLayout.getPrefixTextView());
        binding.minPriceLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.maxPriceLayout.getPrefixTextView());
        binding.maxPriceLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.minRentLayout.getPrefixTextView());
        binding.minRentLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.maxRentLayout.getPrefixTextView());
        binding.maxRentLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // The second argument tells this listener apart from the save button's, which passes 1.
        binding.backButton.setOnClickListener(new CreateCustomerClickListener(this, 0));

        binding.nameInput.addTextChangedListener(new OwnerNameWatcher(this));
        binding.phoneInput.addTextChangedListener(new OwnerPhoneWatcher(this));
        binding.minAgeInput.addTextChangedListener(new MinYearWatcher(this));
        binding.maxAgeInput.addTextChangedListener(new MaxYearWatcher(this));
        binding.minPriceInput.addTextChangedListener(new CustomerPriceTextWatcher(this));
        binding.maxPriceInput.addTextChangedListener(new CustomerPriceTextWatcher2(this));
        binding.minRentInput.addTextChangedListener(new PriceTextWatcher3(this));
        binding.maxRentInput.addTextChangedListener(new PriceFormatWatcher2(this));
        binding.minAreaInput.addTextChangedListener(new MinAreaWatcher(this));
        binding.maxAreaInput.addTextChangedListener(new MaxAreaWatcher(this));
        binding.minBuildYearInput.addTextChangedListener(new BuildYearWatcher(this));
        binding.maxBuildYearInput.addTextChangedListener(new BuildYearMaxWatcher(this));
        binding.minBedroomsInput.addTextChangedListener(new CreateCustomerWatcher(this));
        binding.maxBedroomsInput.addTextChangedListener(new CustomerTextWatcher(this));
        binding.minFloorInput.addTextChangedListener(new CreateCustomerPhoneWatcher(this));
        binding.maxFloorInput.addTextChangedListener(new MaxValueWatcher(this));

        // Apply clicks
        dealTypeChips = new Chip[]{binding.saleChip, binding.rentChip, binding.presellChip, binding.partnershipChip};
        propertyTypeChips = new Chip[]{binding.apartmentChip, binding.commercialOfficeChip, binding.villaChip, binding.earthChip};
        featureChips = new Chip[]{binding.elevatorChip, binding.parkingChip, binding.terraceChip, binding.warehouseChip};

        for (int i = 0; i < dealTypeChips.length; i++) {
            int index = i;

            // Add click listener for deal type chips
            dealTypeChips[index].setOnClickListener(new IndexClickListener(this, index, 0));
        }

        // Add click listeners to all chips Property types
        for (int i = 0; i < propertyTypeChips.length; i++) {
            int index = i; // Get the index of the chip
            // The last argument is 1 for property type chips and 0 for deal type chips.
            propertyTypeChips[index].setOnClickListener(new IndexClickListener(this, index, 1));
        }

        //************************** Spinner ***************************//
        String[] directions = {"جهت ملک", "شمالی", "جنوبی", "شرقی", "غربی", "دو نبش", "دو ممر"};

        // Position 0 is a prompt, not a direction. Positions 1 to 6 must line up with the restore
        // switch below: 1 NORTH, 2 SOUTH, 3 EAST, 4 WEST, 5 CONNER, 6 TWO_HEADS.
        StringSpinnerAdapter directionAdapter = new StringSpinnerAdapter(this, directions);
        binding.directionSpinner.setAdapter(directionAdapter);
        binding.directionSpinner.setOnItemSelectedListener(new DirectionSpinnerListener(this));


        // Position 0 is a prompt. Positions 1 READY, 2 UNDER_CONSTRUCTION and 3 WRITTEN_PROMISE
        // must match the document restore switch below.
        String[] document = {"وضعیت سند", "آماده", "در دست اقدام", "قولنامه ای"};

        StringSpinnerAdapter documentStatusAdapter = new StringSpinnerAdapter(this, document);
        binding.documentStatusSpinner.setAdapter(documentStatusAdapter);
        binding.documentStatusSpinner.setOnItemSelectedListener(new CreateCustomerSpinnerListener(this));

        //************************** Spinner ***************************//

        binding.regionInput.setOnFocusChangeListener(new FocusChangeHandler(this));

        binding.saveButton.setOnClickListener(new CreateCustomerClickListener(this, 1));

        binding.saveButtonText.setVisibility(View.VISIBLE);
        binding.saveProgress.setVisibility(View.GONE);

        // Load regions
        CustomerRepository repository = viewModel.repository;
        // Regions are requested with the stored token as a Bearer header. The callback posts the
        // result into this LiveData, and the observer receives it only while the activity is
        // active.
        MutableLiveData<List<Region>> regionsLiveData = new MutableLiveData<>();
        repository.apiService.getRegions("Bearer " + token, false)
                .enqueue(new CustomerRepositoryCallback(repository, regionsLiveData));
        regionsLiveData.observe(this, new CreateCustomerObserver(this, 0));

        // Codes that match no case leave the chip or spinner at its default, with nothing
        // selected.
        if (isNewCustomer == 0) {

            //************* Deal type Part ****************//
            if (customer.getTransactionType() != null) {
                switch (customer.getTransactionType()) {
                    case "SALE":
                        // The deal type must be restored before the property type.
                        // selectPropertyType refuses to select anything while no deal type is set,
                        // and selectDealType clears any property selection made before it.
                        selectDealType(0);
                        break;
                    case "RENT":
                        selectDealType(1);
                        break;
                    case "PRESELL":
                        selectDealType(2);
                        break;
                    case "PARTNERSHIP":
                        selectDealType(3);
                        break;
                }
            }

            //************* Property type Part ****************//
            if (customer.getEstateType() != null) {
                switch (customer.getEstateType()) {
                    case "APARTMENT":
                        selectPropertyType(0);
                        break;
                    case "COMMERCIAL_OFFICE":
                        selectPropertyType(1);
                        break;
                    case "VILLA":
                        selectPropertyType(2);
                        break;
                    case "EARTH":
                        selectPropertyType(3);
                        break;
                }
            }

            //************* Direction Part ****************//
            if (customer.getDirection() != null) {
                direction = customer.getDirection();
                switch (direction) {
                    case "SOUTH": {
                        binding.directionSpinner.setSelection(2);
                        break;
                    }
                    case "EAST": {
                        binding.directionSpinner.setSelection(3);
                        break;
                    }
                    case "WEST": {
                        binding.directionSpinner.setSelection(4);
                        break;
                    }
                    case "TWO_HEADS": {
                        binding.directionSpinner.setSelection(6);
                        break;
                    }
                    case "NORTH": {
                        binding.directionSpinner.setSelection(1);
                        break;
                    }
                    case "CONNER": {
                        binding.directionSpinner.setSelection(5);
                        break;
                    }
                }
            }

            //************* Document Part ****************//
            if (customer.getDocument() != null) {
                documentStatus = customer.getDocument();
                switch (documentStatus) {
                    case "UNDER_CONSTRUCTION": {
                        binding.documentStatusSpinner.setSelection(2);
                        break;
                    }
                    case "READY": {
                        binding.documentStatusSpinner.setSelection(1);
                        break;
                    }
                    case "WRITTEN_PROMISE": {
                        binding.documentStatusSpinner.setSelection(3);
                        break;
                    }
                }
            }

            //************* Features Part ****************//
            binding.elevatorChip.setChecked(customer.hasElevator());
            binding.warehouseChip.setChecked(customer.hasWarehouse());
            binding.terraceChip.setChecked(customer.hasTerrace());
            binding.parkingChip.setChecked(customer.hasParking());
            binding.showTeammateSwitch.setChecked(customer.isShowTeammate());
        }

    }

    /**
     * Runs every check instead of stopping at the first failure, so all errors show at once. It
     * returns true only when none failed. An empty optional field passes, and a range is checked
     * only when both ends are filled.
     */
    public final boolean validateInputs() {
        boolean isValid = true;

        // Check name
        if (EditTextUtils.getTextLength(binding.nameInput) == 0) {
            binding.nameLayout.setError("این فیلد نمیتواند خالی باشد!");
            isValid = false;
        } else if (EditTextUtils.getTextLength(binding.nameInput) < 3) {
            binding.nameLayout.setError("نام باید شامل حداقل 3 کاراکتر باشد!");
            isValid = false;
        }

        // The phone number is optional. When filled, it needs at least 11 characters and must
        // start with "09". For example, "0912345" fails on length and "98912345678" fails on
        // format.
        if (EditTextUtils.getTextLength(binding.phoneInput) != 0 && EditTextUtils.getTextLength(binding.phoneInput) < 11) {
            binding.phoneLayout.setError("شماره باید شامل 11 رقم باشد.");
            isValid = false;
        }  else if (EditTextUtils.getTextLength(binding.phoneInput) != 0 && !EditTextUtils2.hasPrefix(binding.phoneInput, "09")) {
            binding.phoneLayout.setError("فرمت شماره وارد شده اشتباه است.");
            isValid = false;
        }

        // Prices are compared as longs after the "," separators are removed. For example,
        // "1,500,000" against "900,000" gives 1500000 > 900000, which marks both fields. Equal
        // values pass.
        if (EditTextUtils.getTextLength(binding.minPriceInput) != 0 && EditTextUtils.getTextLength(binding.maxPriceInput) != 0
                && EditTextParser.parseEditTextLong(binding.minPriceInput, ",", "") > EditTextParser.parseEditTextLong(binding.maxPriceInput, ",", "")) {
            binding.minPriceLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.maxPriceLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        if (EditTextUtils.getTextLength(binding.minRentInput) != 0 && EditTextUtils.getTextLength(binding.maxRentInput) != 0
                && EditTextParser.parseEditTextLong(binding.minRentInput, ",", "") > EditTextParser.parseEditTextLong(binding.maxRentInput, ",", "")) {
            binding.minRentLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.maxRentLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // Check min and max age
        if (EditTextUtils.getTextLength(binding.minAgeInput) != 0 && EditTextUtils.getTextLength(binding.maxAgeInput) != 0
                && IntFieldReader.parseIntText(binding.minAgeInput) > IntFieldReader.parseIntText(binding.maxAgeInput)) {
            binding.minAgeLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.maxAgeLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // Check min and max floor
        if (EditTextUtils.getTextLength(binding.minFloorInput) != 0 && EditTextUtils.getTextLength(binding.maxFloorInput) != 0
                && IntFieldReader.parseIntText(binding.minFloorInput) > IntFieldReader.parseIntText(binding.maxFloorInput)) {
            binding.minFloorLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.maxFloorLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // Check min and max bedrooms
        if (EditTextUtils.getTextLength(binding.minBedroomsInput) != 0 && EditTextUtils.getTextLength(binding.maxBedroomsInput) != 0
                && IntFieldReader.parseIntText(binding.minBedroomsInput) > IntFieldReader.parseIntText(binding.maxBedroomsInput)) {
            binding.minBedroomsLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.maxBedroomsLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // Check min and max area
        if (EditTextUtils.getTextLength(binding.minAreaInput) != 0 && EditTextUtils.getTextLength(binding.maxAreaInput) != 0
                && IntFieldReader.parseIntText(binding.minAreaInput) > IntFieldReader.parseIntText(binding.maxAreaInput)) {
            binding.minAreaLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.maxAreaLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // Check min and max build year
        if (EditTextUtils.getTextLength(binding.minBuildYearInput) != 0 && EditTextUtils.getTextLength(binding.maxBuildYearInput) != 0
                && IntFieldReader.parseIntText(binding.minBuildYearInput) > IntFieldReader.parseIntText(binding.maxBuildYearInput)) {
            binding.minBuildYearLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.maxBuildYearLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // Min
        if (binding.minBuildYearInput.getText().length() != 0 && (IntFieldReader.parseIntText(binding.minBuildYearInput) < 1330 || IntFieldReader.parseIntText(binding.minBuildYearInput) > getCurrentYear())) {
            binding.minBuildYearLayout.setError("سال ساخت باید بین 1330 تا " + getCurrentYear() + " باشد.");
            isValid = false;
        }
        // Max
        if (binding.maxBuildYearInput.getText().length() != 0 && (IntFieldReader.parseIntText(binding.maxBuildYearInput) < 1330 || IntFieldReader.parseIntText(binding.maxBuildYearInput) > getCurrentYear())) {
            binding.maxBuildYearLayout.setError("سال ساخت باید بین 1330 تا " + getCurrentYear() + " باشد.");
            isValid = false;
        }

        // Ensure a deal type chip is selected
        if (selectedDealIndex == -1) {
            Toast.makeText(this, "لطفا نوع معامله را انتخاب کنید.", Toast.LENGTH_LONG).show();
            isValid = false;
        }

        // Ensure a property type chip is selected
        if (selectedPropertyIndex == -1) {
            Toast.makeText(this, "لطفا نوع ملک را انتخاب کنید.", Toast.LENGTH_LONG).show();
            isValid = false;
        }

        return isValid;
    }

    /**
     * Selects deal type 0 to 3 and reshapes the form to match. Clicking the current chip again
     * keeps it checked instead of toggling it off, so a chosen deal type cannot be cleared, only
     * replaced.
     */
    public final void selectDealType(int index) {
        if (index == selectedDealIndex) {
            dealTypeChips[index].setChecked(true); // Keep the selected chip checked
            return; // No change needed
        }

        dealTypeChips[index].setChecked(true); // Always ensure the clicked chip is checked

        if (selectedDealIndex != -1) {
            dealTypeChips[selectedDealIndex].setChecked(false); // Uncheck the previously selected chip
        }
        selectedDealIndex = index; // Update the selected index

        // Show price and rent sections by default
        binding.priceTitle.setVisibility(View.VISIBLE);
        binding.minPriceRow.setVisibility(View.VISIBLE);
        binding.maxPriceRow.setVisibility(View.VISIBLE);
        binding.rentTitle.setVisibility(View.VISIBLE);
        binding.minRentRow.setVisibility(View.VISIBLE);
        binding.maxRentRow.setVisibility(View.VISIBLE);

        // Make fields hidden by a previous selection visible
        binding.minAreaRow.setVisibility(View.VISIBLE);
        binding.maxAreaRow.setVisibility(View.VISIBLE);

        binding.minBedroomsRow.setVisibility(View.VISIBLE);
        binding.maxBedroomsRow.setVisibility(View.VISIBLE);

        binding.minFloorRow.setVisibility(View.VISIBLE);
        binding.maxFloorRow.setVisibility(View.VISIBLE);

        binding.minBuildYearRow.setVisibility(View.VISIBLE);
        binding.maxBuildYearRow.setVisibility(View.VISIBLE);

        binding.documentStatusLabel.setVisibility(View.VISIBLE);
        binding.documentStatusSpinner.setVisibility(View.VISIBLE);
        binding.addressLayout.setVisibility(View.VISIBLE);
        binding.descriptionLayout.setVisibility(View.VISIBLE);
        binding.imageLayout.setVisibility(View.VISIBLE);

        // Show all property type chips by default
        propertyTypeChips[0].setVisibility(View.VISIBLE);
        propertyTypeChips[1].setVisibility(View.VISIBLE);
        propertyTypeChips[2].setVisibility(View.VISIBLE);
        propertyTypeChips[3].setVisibility(View.VISIBLE);

        // Show/hide fields based on the deal type selected
        if (index == 0) { // فروش
            dealType = "SALE";
            binding.minPriceLabel.setText("حداقل مبلغ");
            binding.maxPriceLabel.setText("حداکثر مبلغ");
            binding.rentTitle.setVisibility(View.GONE);
            binding.minRentRow.setVisibility(View.GONE);
            binding.maxRentRow.setVisibility(View.GONE);

            binding.minRentInput.setText("");
            binding.maxRentInput.setText("");
            binding.minPriceInput.setText("");
            binding.maxPriceInput.setText("");

        } else if (index == 1) { // اجاره
            dealType = "RENT";
            binding.minPriceLabel.setText("حداقل مبلغ ودیعه");
            binding.maxPriceLabel.setText("حداکثر مبلغ ودیعه");

            binding.minRentInput.setText("");
            binding.maxRentInput.setText("");
            binding.minPriceInput.setText("");
            binding.maxPriceInput.setText("");

            // EARTH is not offered for RENT, so its chip is hidden and unchecked.
            propertyTypeChips[3].setVisibility(View.GONE);
            propertyTypeChips[3].setChecked(false);

        } else if (index == 2) { // پیش فروش
            dealType = "PRESELL";
            binding.minPriceLabel.setText("حداقل مبلغ");
            binding.maxPriceLabel.setText("حداکثر مبلغ");

            binding.rentTitle.setVisibility(View.GONE);
            binding.minRentRow.setVisibility(View.GONE);
            binding.maxRentRow.setVisibility(View.GONE);

            binding.minRentInput.setText("");
            binding.maxRentInput.setText("");
            binding.minPriceInput.setText("");
            binding.maxPriceInput.setText("");

            // PRESELL hides the build year and document status. Selection 0 puts the document
            // spinner back on its prompt.
            binding.minBuildYearRow.setVisibility(View.GONE);
            binding.maxBuildYearRow.setVisibility(View.GONE);
            binding.minBuildYearInput.setText("");

            binding.documentStatusLabel.setVisibility(View.GONE);
            binding.documentStatusSpinner.setVisibility(View.GONE);
            binding.documentStatusSpinner.setSelection(0);

            // PRESELL leaves only APARTMENT and COMMERCIAL_OFFICE selectable.
            propertyTypeChips[2].setVisibility(View.GONE);
            propertyTypeChips[2].setChecked(false);

            propertyTypeChips[3].setVisibility(View.GONE);
            propertyTypeChips[3].setChecked(false);

        } else if (index == 3) { // مشارکت
            dealType = "PARTNERSHIP";

            // PARTNERSHIP hides price, rent, area, bedrooms, floor, build year, document, address,
            // description and images, and unchecks all features. Only VILLA and EARTH stay
            // selectable.
            binding.priceTitle.setVisibility(View.GONE);
            binding.minPriceRow.setVisibility(View.GONE);
            binding.maxPriceRow.setVisibility(View.GONE);

            binding.rentTitle.setVisibility(View.GONE);
            binding.minRentRow.setVisibility(View.GONE);
            binding.maxRentRow.setVisibility(View.GONE);

            binding.minRentInput.setText("");
            binding.maxRentInput.setText("");
            binding.minPriceInput.setText("");
            binding.maxPriceInput.setText("");

            binding.minAreaRow.setVisibility(View.GONE);
            binding.maxAreaRow.setVisibility(View.GONE);

            binding.maxAreaInput.setText("");
            binding.minAreaInput.setText("");

            binding.minBedroomsRow.setVisibility(View.GONE);
            binding.maxBedroomsRow.setVisibility(View.GONE);

            binding.minBedroomsInput.setText("");
            binding.maxBedroomsInput.setText("");

            binding.minFloorRow.setVisibility(View.GONE);
            binding.maxFloorRow.setVisibility(View.GONE);

            binding.minFloorInput.setText("");
            binding.maxFloorInput.setText("");

            binding.minBuildYearRow.setVisibility(View.GONE);
            binding.maxBuildYearRow.setVisibility(View.GONE);

            binding.minBuildYearInput.setText("");

            binding.documentStatusLabel.setVisibility(View.GONE);
            binding.documentStatusSpinner.setVisibility(View.GONE);
            binding.documentStatusSpinner.setSelection(0);

            binding.addressLayout.setVisibility(View.GONE);
            binding.descriptionLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.GONE);

            for (Chip featureChip : featureChips) {
                featureChip.setChecked(false);
            }

            propertyTypeChips[0].setVisibility(View.GONE);
            propertyTypeChips[0].setChecked(false);

            propertyTypeChips[1].setVisibility(View.GONE);
            propertyTypeChips[1].setChecked(false);
        }

        // Reset property type selection when deal type changes
        if (selectedPropertyIndex != -1) {
            propertyTypeChips[selectedPropertyIndex].setChecked(false);
            selectedPropertyIndex = -1; // Reset the selected property type index
        }
    }

    /**
     * Selects property type 0 to 3, but only after a deal type is chosen. Clicking the current
     * chip again keeps it checked.
     */
    public final void selectPropertyType(int index) {
        // Ensure deal type is selected
        if (selectedDealIndex == -1) {
            // The chip is unchecked so it does not show as selected while selectedPropertyIndex
            // stays -1.
            propertyTypeChips[index].setChecked(false); // Reset the click to prevent selection
            Toast.makeText(this, "ابتدا نوع معامله را انتخاب کنید", Toast.LENGTH_LONG).show();
            return;
        }

        if (index == selectedPropertyIndex) {
            propertyTypeChips[index].setChecked(true); // Keep the selected chip checked
            return; // No change needed
        }

        if (selectedPropertyIndex != -1) {
            propertyTypeChips[selectedPropertyIndex].setChecked(false); // Uncheck the previously selected chip
        }

        // Select the clicked chip
        propertyTypeChips[index].setChecked(true);
        selectedPropertyIndex = index;

        // Show all property-dependent fields by default
        binding.minAreaRow.setVisibility(View.VISIBLE);
        binding.maxAreaRow.setVisibility(View.VISIBLE);

        binding.minBedroomsRow.setVisibility(View.VISIBLE);
        binding.maxBedroomsRow.setVisibility(View.VISIBLE);

        binding.minFloorRow.setVisibility(View.VISIBLE);
        binding.maxFloorRow.setVisibility(View.VISIBLE);

        binding.minBuildYearRow.setVisibility(View.VISIBLE);
        binding.maxBuildYearRow.setVisibility(View.VISIBLE);

        binding.addressLayout.setVisibility(View.VISIBLE);
        binding.descriptionLayout.setVisibility(View.VISIBLE);
        binding.imageLayout.setVisibility(View.VISIBLE);

        // Handle exception for preSell
        if (selectedDealIndex == 2) {
            binding.minBuildYearRow.setVisibility(View.GONE);
            binding.maxBuildYearRow.setVisibility(View.GONE);
            binding.minBuildYearInput.setText("");
        }

        // Handle exception for زمین or partnership
        if (index == 3 || selectedDealIndex == 3) {
            binding.minAreaRow.setVisibility(View.GONE);
            binding.maxAreaRow.setVisibility(View.GONE);
            binding.maxAreaInput.setText("");
            binding.minAreaInput.setText("");

            binding.minBedroomsRow.setVisibility(View.GONE);
            binding.maxBedroomsRow.setVisibility(View.GONE);

            binding.minBedroomsInput.setText("");
            binding.maxBedroomsInput.setText("");

            binding.minFloorRow.setVisibility(View.GONE);
            binding.maxFloorRow.setVisibility(View.GONE);

            binding.minFloorInput.setText("");
            binding.maxFloorInput.setText("");

            binding.minBuildYearRow.setVisibility(View.GONE);
            binding.maxBuildYearRow.setVisibility(View.GONE);

            binding.minBuildYearInput.setText("");

            binding.addressLayout.setVisibility(View.GONE);
            binding.descriptionLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.GONE);

            // Uncheck all feature chips
            for (Chip featureChip : featureChips) {
                featureChip.setChecked(false);
            }
        }

        // Set the property type based on the index
        if (index == 0) {
            propertyType = "APARTMENT";
        } else if (index == 1) {
            propertyType = "COMMERCIAL_OFFICE";
        } else if (index == 2) {
            propertyType = "VILLA";
        } else if (index == 3) {
            binding.minBedroomsRow.setVisibility(View.GONE);
            binding.maxBedroomsRow.setVisibility(View.GONE);
            binding.minBedroomsInput.setText("");
            binding.maxBedroomsInput.setText("");

            propertyType = "EARTH";
        }
    }

}
