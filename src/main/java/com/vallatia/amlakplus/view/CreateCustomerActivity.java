/*
 * Drives a form for creating or editing a customer's property wishes and holds its state in public
 * fields. The other classes it wires up (text watchers, chip and spinner listeners, a click
 * listener, a regions observer) are all handed this activity. onCreate binds a Customer taken from
 * the intent, or a new one when there is none, and requires a stored token. It then attaches those
 * helpers, requests the regions list and, when editing, restores the chip and spinner choices.
 * selectDealType and selectPropertyType keep at most one chip checked per group and show, hide or
 * clear the fields each choice allows. validateInputs checks the fields before the action button's
 * handler goes on.
 */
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

import region.RegionsResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * Form state lives in public fields rather than locals so that the separate listener, watcher and
 * observer classes, which are given this activity, can read and update it.
 */
public class CreateCustomerActivity extends HiltActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Read for the "token" entry in onCreate and cleared entirely when that entry is missing.
     */
    @Inject
    public SharedPreferences preferences;

    public CreateCustomerActivityViewModel viewModel;
    public CustomerFormBinding2 binding;
    /**
     * Either the Customer passed in the intent extra "customer" or a freshly created one; it is
     * the object bound to the layout.
     */
    public Customer customer;
    public List<Region> regionList;
    public List<Region> districtList;
    /**
     * Array positions carry meaning. Deal chips 0 to 3 map to SALE, RENT, PRESELL and PARTNERSHIP,
     * and property chips 0 to 3 map to APARTMENT, COMMERCIAL_OFFICE, VILLA and EARTH, both in the
     * select methods and in the edit-mode restore.
     */
    public Chip[] dealTypeChips, propertyTypeChips, featureChips;
    /**
     * The choice fields hold the server codes picked so far and stay null until a choice is made;
     * direction and documentStatus are also filled from the customer when editing.
     */
    public String dealType = null, propertyType = null, direction = null, documentStatus = null, token;
    /**
     * 1 when no customer came in the intent (create mode), 0 when an existing customer is being
     * edited.
     */
    public int isNewCustomer;
    /**
     * -1 marks no selection; validateInputs rejects the form while either index is still -1.
     */
    public int selectedDealIndex = -1; // No chip selected initially
    public int selectedPropertyIndex = -1;
    /**
     * 0 means the year has not been computed yet.
     */
    public int cachedYear = 0;

    /**
     * Returns the year from PersianDate, computed on the first call and cached. For example,
     * validateInputs may call this up to four times, but only the first call constructs a
     * PersianDate.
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

        // The ViewModel is used here only for its repository, which issues the regions request
        // further down.
        viewModel = new ViewModelProvider(this).get(CreateCustomerActivityViewModel.class);
        // Must run before any use of binding, because every view reference below goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_customer);

        // A missing extra yields null, which switches the screen into create mode just below.
        customer = (Customer) getIntent().getSerializableExtra("customer");
        isNewCustomer = 0;

        if (customer == null) {
            customer = new Customer();
            isNewCustomer = 1;
        }

        // Max age is preset to the current year for new customers. It is set
        // before setCustomer so the first bind shows it.
        if (isNewCustomer == 1) {
            customer.setMaxAge(getCurrentYear());
        }
        // Binding happens after the max-age preset so the first bind already carries it.
        binding.setCustomer(customer);
        token = preferences.getString("token", null);

        // Without a token, every stored preference is cleared, a toast says the token has expired,
        // LoginActivity is started, and finishAffinity closes this task's activities.
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
        }

        // Six input layouts get the same treatment: the prefix view is sized to its content in
        // width and to the parent in height, then aligned to start and vertically centred. They
        // are the layouts whose edit texts get the year and price watchers below.
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.tenthInputLayout.getPrefixTextView());
        binding.tenthInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.fourthInputLayout.getPrefixTextView());
        binding.fourthInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.twelfthInputLayout.getPrefixTextView());
        binding.twelfthInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.sixthInputLayout.getPrefixTextView());
        binding.sixthInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.thirteenthInputLayout.getPrefixTextView());
        binding.thirteenthInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.seventhInputLayout.getPrefixTextView());
        binding.seventhInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // The icon and the action button share one listener class and are told apart by the second
        // argument, 0 here and 1 for the button.
        binding.iconImage.setOnClickListener(new CreateCustomerClickListener(this, 0));

        // Watchers run in the order they are added. tenthEditText and fourthEditText each get two
        // watchers, so one edit triggers both in turn.
        binding.firstEditText.addTextChangedListener(new OwnerNameWatcher(this));
        binding.secondEditText.addTextChangedListener(new OwnerPhoneWatcher(this));
        binding.tenthEditText.addTextChangedListener(new MinYearWatcher(this));
        binding.fourthEditText.addTextChangedListener(new MaxYearWatcher(this));
        binding.twelfthEditText.addTextChangedListener(new CustomerPriceTextWatcher(this));
        binding.sixthEditText.addTextChangedListener(new CustomerPriceTextWatcher2(this));
        binding.thirteenthEditText.addTextChangedListener(new PriceTextWatcher3(this));
        binding.seventhEditText.addTextChangedListener(new PriceFormatWatcher2(this));
        binding.eleventhEditText.addTextChangedListener(new MinAreaWatcher(this));
        binding.fifthEditText.addTextChangedListener(new MaxAreaWatcher(this));
        binding.tenthEditText.addTextChangedListener(new BuildYearWatcher(this));
        binding.fourthEditText.addTextChangedListener(new BuildYearMaxWatcher(this));
        binding.fourteenthEditText.addTextChangedListener(new CreateCustomerWatcher(this));
        binding.eighthEditText.addTextChangedListener(new CustomerTextWatcher(this));
        binding.thirdEditText.addTextChangedListener(new CreateCustomerPhoneWatcher(this));
        binding.eighteenthEditText.addTextChangedListener(new MaxValueWatcher(this));

        // Apply clicks
        dealTypeChips = new Chip[]{binding.eleventhChip, binding.tenthChip, binding.ninthChip, binding.eighthChip};
        propertyTypeChips = new Chip[]{binding.firstChip, binding.seventhChip, binding.twelfthChip, binding.sixthChip};
        // Feature chips get no click listener here. They are unchecked by the select methods and
        // set from the customer's flags when editing: second is elevator, third parking, fourth
        // terrace and fifth warehouse.
        featureChips = new Chip[]{binding.secondChip, binding.thirdChip, binding.fourthChip, binding.fifthChip};

        for (int i = 0; i < dealTypeChips.length; i++) {
            // Each deal chip's listener is built with its position in the array and the group flag
            // 0; property chips below use flag 1.
            int index = i;

            // Add click listener for deal type chips
            dealTypeChips[index].setOnClickListener(new IndexClickListener(this, index, 0));
        }

        // Add click listeners to all chips Property types
        for (int i = 0; i < propertyTypeChips.length; i++) {
            int index = i; // Get the index of the chip
            propertyTypeChips[index].setOnClickListener(new IndexClickListener(this, index, 1));
        }

        //************************** Spinner ***************************//
        String[] directions = {"جهت ملک", "شمالی", "جنوبی", "شرقی", "غربی", "دو نبش", "دو ممر"};

        StringSpinnerAdapter directionAdapter = new StringSpinnerAdapter(this, directions);
        binding.secondSpinner.setAdapter(directionAdapter);
        binding.secondSpinner.setOnItemSelectedListener(new DirectionSpinnerListener(this));


        // Position 0 is the placeholder that selectDealType resets to for PRESELL and PARTNERSHIP;
        // READY maps to 1, UNDER_CONSTRUCTION to 2 and WRITTEN_PROMISE to 3.
        String[] document = {"وضعیت سند", "آماده", "در دست اقدام", "قولنامه ای"};

        StringSpinnerAdapter documentStatusAdapter = new StringSpinnerAdapter(this, document);
        binding.firstSpinner.setAdapter(documentStatusAdapter);
        binding.firstSpinner.setOnItemSelectedListener(new CreateCustomerSpinnerListener(this));

        //************************** Spinner ***************************//

        binding.seventeenthEditText.setOnFocusChangeListener(new FocusChangeHandler(this));

        binding.actionButton.setOnClickListener(new CreateCustomerClickListener(this, 1));

        // Start state: the action button is shown and the loading animation is hidden.
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.loadingAnimation.setVisibility(View.GONE);

        // Load regions
        CustomerRepository repository = viewModel.repository;
        MutableLiveData<RegionsResponse> regionsLiveData = new MutableLiveData<>();
        repository.api.getRegions("Bearer " + token, false)
                .enqueue(new CustomerRepositoryCallback(repository, regionsLiveData));
        regionsLiveData.observe(this, new CreateCustomerObserver(this, 0));

        // The restore goes through the same select methods a click would use. Deal type must come
        // before property type, because selectPropertyType refuses when no deal type is set and
        // selectDealType clears any property choice.
        if (isNewCustomer == 0) {

            //************* Deal type Part ****************//
            if (customer.getTransactionType() != null) {
                // A transaction type outside the four codes selects no chip and leaves
                // selectedDealIndex at -1.
                switch (customer.getTransactionType()) {
                    case "SALE":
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
                // If the deal type was not restored, this call unchecks the chip and shows the
                // "choose deal type first" toast instead of selecting anything.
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
                // The raw code is kept in direction, so an edit that never touches the spinner
                // still carries the stored value; an unknown code leaves the spinner on its
                // placeholder.
                direction = customer.getDirection();
                switch (direction) {
                    case "SOUTH": {
                        binding.secondSpinner.setSelection(2);
                        break;
                    }
                    case "EAST": {
                        binding.secondSpinner.setSelection(3);
                        break;
                    }
                    case "WEST": {
                        binding.secondSpinner.setSelection(4);
                        break;
                    }
                    case "TWO_HEADS": {
                        binding.secondSpinner.setSelection(6);
                        break;
                    }
                    case "NORTH": {
                        binding.secondSpinner.setSelection(1);
                        break;
                    }
                    case "CONNER": {
                        binding.secondSpinner.setSelection(5);
                        break;
                    }
                }
            }

            //************* Document Part ****************//
            if (customer.getDocument() != null) {
                // The same approach applies to the document: the stored code is kept and only the
                // three known codes move the spinner.
                documentStatus = customer.getDocument();
                switch (documentStatus) {
                    case "UNDER_CONSTRUCTION": {
                        binding.firstSpinner.setSelection(2);
                        break;
                    }
                    case "READY": {
                        binding.firstSpinner.setSelection(1);
                        break;
                    }
                    case "WRITTEN_PROMISE": {
                        binding.firstSpinner.setSelection(3);
                        break;
                    }
                }
            }

            //************* Features Part ****************//
            binding.secondChip.setChecked(customer.hasElevator());
            binding.fifthChip.setChecked(customer.hasWarehouse());
            binding.fourthChip.setChecked(customer.hasTerrace());
            binding.thirdChip.setChecked(customer.hasParking());
            binding.switchMaterial.setChecked(customer.isShowTeammate());
        }

    }

    /**
     * Every rule is checked without stopping at the first failure, so all errors show at once.
     * Field errors go on the input layouts, missing chip choices produce toasts, and the result is
     * false if any rule failed.
     */
    public final boolean validateInputs() {
        boolean isValid = true;

        // Check name
        if (EditTextUtils.getTextLength(binding.firstEditText) == 0) {
            binding.firstInputLayout.setError("این فیلد نمیتواند خالی باشد!");
            isValid = false;
        } else if (EditTextUtils.getTextLength(binding.firstEditText) < 3) {
            binding.firstInputLayout.setError("نام باید شامل حداقل 3 کاراکتر باشد!");
            isValid = false;
        }

        // The phone is optional and an empty field passes. Otherwise a length under 11 fails
        // first; only a long-enough number is then checked for the "09" prefix. For example,
        // "0912" fails on length and "12345678901" fails on the prefix.
        if (EditTextUtils.getTextLength(binding.secondEditText) != 0 && EditTextUtils.getTextLength(binding.secondEditText) < 11) {
            binding.secondInputLayout.setError("شماره باید شامل 11 رقم باشد.");
            isValid = false;
        }  else if (EditTextUtils.getTextLength(binding.secondEditText) != 0 && !EditTextUtils2.hasPrefix(binding.secondEditText, "09")) {
            binding.secondInputLayout.setError("فرمت شماره وارد شده اشتباه است.");
            isValid = false;
        }

        // A range pair is checked only when both ends are filled. Both are parsed as longs by
        // EditTextParser with the "," and "" arguments, and only a strictly larger minimum fails,
        // so equal ends pass and both layouts get an error.
        if (EditTextUtils.getTextLength(binding.twelfthEditText) != 0 && EditTextUtils.getTextLength(binding.sixthEditText) != 0
                && EditTextParser.parseEditTextLong(binding.twelfthEditText, ",", "") > EditTextParser.parseEditTextLong(binding.sixthEditText, ",", "")) {
            binding.twelfthInputLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.sixthInputLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // The second price pair follows the same rule as the first: it is checked only when both
        // are filled, and only a strictly larger minimum fails.
        if (EditTextUtils.getTextLength(binding.thirteenthEditText) != 0 && EditTextUtils.getTextLength(binding.seventhEditText) != 0
                && EditTextParser.parseEditTextLong(binding.thirteenthEditText, ",", "") > EditTextParser.parseEditTextLong(binding.seventhEditText, ",", "")) {
            binding.thirteenthInputLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.seventhInputLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // Check min and max age
        if (EditTextUtils.getTextLength(binding.tenthEditText) != 0 && EditTextUtils.getTextLength(binding.fourthEditText) != 0
                && IntFieldReader.parseIntText(binding.tenthEditText) > IntFieldReader.parseIntText(binding.fourthEditText)) {
            binding.tenthInputLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.fourthInputLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // Check min and max floor
        if (EditTextUtils.getTextLength(binding.thirdEditText) != 0 && EditTextUtils.getTextLength(binding.eighteenthEditText) != 0
                && IntFieldReader.parseIntText(binding.thirdEditText) > IntFieldReader.parseIntText(binding.eighteenthEditText)) {
            binding.thirdInputLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.eighteenthInputLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // Check min and max bedrooms
        if (EditTextUtils.getTextLength(binding.fourteenthEditText) != 0 && EditTextUtils.getTextLength(binding.eighthEditText) != 0
                && IntFieldReader.parseIntText(binding.fourteenthEditText) > IntFieldReader.parseIntText(binding.eighthEditText)) {
            binding.fourteenthInputLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.eighthInputLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // Check min and max area
        if (EditTextUtils.getTextLength(binding.eleventhEditText) != 0 && EditTextUtils.getTextLength(binding.fifthEditText) != 0
                && IntFieldReader.parseIntText(binding.eleventhEditText) > IntFieldReader.parseIntText(binding.fifthEditText)) {
            binding.eleventhInputLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.fifthInputLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // Check min and max build year
        if (EditTextUtils.getTextLength(binding.tenthEditText) != 0 && EditTextUtils.getTextLength(binding.fourthEditText) != 0
                && IntFieldReader.parseIntText(binding.tenthEditText) > IntFieldReader.parseIntText(binding.fourthEditText)) {
            binding.tenthInputLayout.setError("حداقل باید از حداکثر کمتر باشد.");
            binding.fourthInputLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
            isValid = false;
        }

        // Min
        if (binding.tenthEditText.getText().length() != 0 && (IntFieldReader.parseIntText(binding.tenthEditText) < 1330 || IntFieldReader.parseIntText(binding.tenthEditText) > getCurrentYear())) {
            binding.tenthInputLayout.setError("سال ساخت باید بین 1330 تا " + getCurrentYear() + " باشد.");
            isValid = false;
        }
        // Max
        if (binding.fourthEditText.getText().length() != 0 && (IntFieldReader.parseIntText(binding.fourthEditText) < 1330 || IntFieldReader.parseIntText(binding.fourthEditText) > getCurrentYear())) {
            binding.fourthInputLayout.setError("سال ساخت باید بین 1330 تا " + getCurrentYear() + " باشد.");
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
     * Re-picking the current chip only forces it back to checked, since a click on a checkable
     * chip may have toggled it off. A real change checks the new chip, unchecks the old one, makes
     * every dependent view visible, lets the branch for the new type hide and clear what that type
     * excludes, and finally drops any property choice.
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
        binding.ninthLayout.setVisibility(View.VISIBLE);
        binding.eighthLayout.setVisibility(View.VISIBLE);
        binding.tenthLayout.setVisibility(View.VISIBLE);
        binding.twelfthLayout.setVisibility(View.VISIBLE);
        binding.eleventhLayout.setVisibility(View.VISIBLE);
        binding.thirteenthLayout.setVisibility(View.VISIBLE);

        // Make fields hidden by a previous selection visible
        binding.eleventhInputLayout.setVisibility(View.VISIBLE);
        binding.fifthInputLayout.setVisibility(View.VISIBLE);

        binding.eighteenthLayout.setVisibility(View.VISIBLE);
        binding.fourteenthLayout.setVisibility(View.VISIBLE);

        binding.fifthLayout.setVisibility(View.VISIBLE);
        binding.fourthLayout.setVisibility(View.VISIBLE);

        binding.secondLayout.setVisibility(View.VISIBLE);
        binding.firstLayout.setVisibility(View.VISIBLE);

        binding.firstTextView.setVisibility(View.VISIBLE);
        binding.firstSpinner.setVisibility(View.VISIBLE);
        binding.secondTextView.setVisibility(View.VISIBLE);
        binding.seventhLayout.setVisibility(View.VISIBLE);
        binding.seventeenthLayout.setVisibility(View.VISIBLE);

        // Show all property type chips by default
        propertyTypeChips[0].setVisibility(View.VISIBLE);
        propertyTypeChips[1].setVisibility(View.VISIBLE);
        propertyTypeChips[2].setVisibility(View.VISIBLE);
        propertyTypeChips[3].setVisibility(View.VISIBLE);

        // Show/hide fields based on the deal type selected
        if (index == 0) { // فروش
            dealType = "SALE";
            binding.sixthTextView.setText("حداقل مبلغ");
            binding.thirdTextView.setText("حداکثر مبلغ");
            binding.twelfthLayout.setVisibility(View.GONE);
            binding.eleventhLayout.setVisibility(View.GONE);
            binding.thirteenthLayout.setVisibility(View.GONE);

            binding.thirteenthEditText.setText("");
            binding.seventhEditText.setText("");
            binding.twelfthEditText.setText("");
            binding.sixthEditText.setText("");

        } else if (index == 1) { // اجاره
            dealType = "RENT";
            binding.sixthTextView.setText("حداقل مبلغ ودیعه");
            binding.thirdTextView.setText("حداکثر مبلغ ودیعه");

            binding.thirteenthEditText.setText("");
            binding.seventhEditText.setText("");
            binding.twelfthEditText.setText("");
            binding.sixthEditText.setText("");

            propertyTypeChips[3].setVisibility(View.GONE);
            propertyTypeChips[3].setChecked(false);

        } else if (index == 2) { // پیش فروش
            dealType = "PRESELL";
            binding.sixthTextView.setText("حداقل مبلغ");
            binding.thirdTextView.setText("حداکثر مبلغ");

            binding.twelfthLayout.setVisibility(View.GONE);
            binding.eleventhLayout.setVisibility(View.GONE);
            binding.thirteenthLayout.setVisibility(View.GONE);

            binding.thirteenthEditText.setText("");
            binding.seventhEditText.setText("");
            binding.twelfthEditText.setText("");
            binding.sixthEditText.setText("");

            binding.secondLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
            binding.tenthEditText.setText("");

            binding.firstTextView.setVisibility(View.GONE);
            binding.firstSpinner.setVisibility(View.GONE);
            binding.firstSpinner.setSelection(0);

            propertyTypeChips[2].setVisibility(View.GONE);
            propertyTypeChips[2].setChecked(false);

            propertyTypeChips[3].setVisibility(View.GONE);
            propertyTypeChips[3].setChecked(false);

        } else if (index == 3) { // مشارکت
            dealType = "PARTNERSHIP";

            binding.ninthLayout.setVisibility(View.GONE);
            binding.eighthLayout.setVisibility(View.GONE);
            binding.tenthLayout.setVisibility(View.GONE);

            binding.twelfthLayout.setVisibility(View.GONE);
            binding.eleventhLayout.setVisibility(View.GONE);
            binding.thirteenthLayout.setVisibility(View.GONE);

            binding.thirteenthEditText.setText("");
            binding.seventhEditText.setText("");
            binding.twelfthEditText.setText("");
            binding.sixthEditText.setText("");

            binding.eleventhInputLayout.setVisibility(View.GONE);
            binding.fifthInputLayout.setVisibility(View.GONE);

            binding.fifthEditText.setText("");
            binding.eleventhEditText.setText("");

            binding.eighteenthLayout.setVisibility(View.GONE);
            binding.fourteenthLayout.setVisibility(View.GONE);

            binding.fourteenthEditText.setText("");
            binding.eighthEditText.setText("");

            binding.fifthLayout.setVisibility(View.GONE);
            binding.fourthLayout.setVisibility(View.GONE);

            binding.thirdEditText.setText("");
            binding.eighteenthEditText.setText("");

            binding.secondLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);

            binding.tenthEditText.setText("");

            binding.firstTextView.setVisibility(View.GONE);
            binding.firstSpinner.setVisibility(View.GONE);
            binding.firstSpinner.setSelection(0);

            binding.secondTextView.setVisibility(View.GONE);
            binding.seventhLayout.setVisibility(View.GONE);
            binding.seventeenthLayout.setVisibility(View.GONE);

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
     * A deal type is required first. Re-picking the current chip only rechecks it; otherwise the
     * old chip is unchecked, the new one checked, the property-dependent fields shown and then
     * hidden again as the deal type and property require, and finally propertyType is set. For
     * example, PRESELL plus APARTMENT hides secondLayout and firstLayout and empties
     * tenthEditText.
     */
    public final void selectPropertyType(int index) {
        // Ensure deal type is selected
        if (selectedDealIndex == -1) {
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
        binding.eleventhInputLayout.setVisibility(View.VISIBLE);
        binding.fifthInputLayout.setVisibility(View.VISIBLE);

        binding.eighteenthLayout.setVisibility(View.VISIBLE);
        binding.fourteenthLayout.setVisibility(View.VISIBLE);

        binding.fifthLayout.setVisibility(View.VISIBLE);
        binding.fourthLayout.setVisibility(View.VISIBLE);

        binding.secondLayout.setVisibility(View.VISIBLE);
        binding.firstLayout.setVisibility(View.VISIBLE);

        binding.secondTextView.setVisibility(View.VISIBLE);
        binding.seventhLayout.setVisibility(View.VISIBLE);
        binding.seventeenthLayout.setVisibility(View.VISIBLE);

        // Handle exception for preSell
        if (selectedDealIndex == 2) {
            binding.secondLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);
            binding.tenthEditText.setText("");
        }

        // Handle exception for زمین or partnership
        if (index == 3 || selectedDealIndex == 3) {
            binding.eleventhInputLayout.setVisibility(View.GONE);
            binding.fifthInputLayout.setVisibility(View.GONE);
            binding.fifthEditText.setText("");
            binding.eleventhEditText.setText("");

            binding.eighteenthLayout.setVisibility(View.GONE);
            binding.fourteenthLayout.setVisibility(View.GONE);

            binding.fourteenthEditText.setText("");
            binding.eighthEditText.setText("");

            binding.fifthLayout.setVisibility(View.GONE);
            binding.fourthLayout.setVisibility(View.GONE);

            binding.thirdEditText.setText("");
            binding.eighteenthEditText.setText("");

            binding.secondLayout.setVisibility(View.GONE);
            binding.firstLayout.setVisibility(View.GONE);

            binding.tenthEditText.setText("");

            binding.secondTextView.setVisibility(View.GONE);
            binding.seventhLayout.setVisibility(View.GONE);
            binding.seventeenthLayout.setVisibility(View.GONE);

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
            binding.eighteenthLayout.setVisibility(View.GONE);
            binding.fourteenthLayout.setVisibility(View.GONE);
            binding.fourteenthEditText.setText("");
            binding.eighthEditText.setText("");

            propertyType = "EARTH";
        }
    }

}
