/*
 * Runs the screen for creating a new property ad or editing an existing one, chosen by the
 * "use_for" intent extra. onCreate wires every input, spinner, chip and image grid to listener
 * objects that hold this activity, then requests the ad config from the server and observes the
 * result. Picking a deal-type chip (onCategorySelected) first makes every optional field visible,
 * then hides the ones that deal type does not use; picking a property-type chip
 * (onSubCategorySelected) narrows the fields again. Picked images go through openImagePicker, then
 * onUrisSelected, which appends each one to the grid and passes its index to uploadImage. Each
 * server call gets its own LiveData, observed with this activity as lifecycle owner.
 */
package com.vallatia.amlakplus.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Ad;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.CreateAdViewModel;

import app.repository.AdRepository;
import app.repository.ConfigAdCallback;
import app.repository.UploadImageCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.AdAreaSelectionListener;
import app.ui.CreateAdClickListener;
import app.ui.CreateAdClickListener2;
import app.ui.CreateAdObserver;
import app.ui.CreateAdObserver2;
import app.ui.CreateAdListener;
import app.ui.CreateAdSpinnerListener;
import app.ui.CreateAdSpinnerListener2;
import app.ui.LayoutParamsUtil;
import app.ui.CreateAdItemSelectedListener;
import app.ui.CreateAdPriceWatcher;
import app.ui.PriceTextWatcher4;
import app.ui.CreateAdPriceWatcher2;
import app.ui.ErrorClearingWatcher;
import app.ui.CreateAdTextWatcher;
import app.ui.CreateAdTextWatcher2;
import app.ui.CreateAdTextWatcher3;
import app.ui.CreateAdTextWatcher4;
import app.ui.HiltBaseActivity;

import app.ui2.CreateFileImageAdapter;
import app.ui2.RegionSpinnerAdapter;
import app.ui2.StringSpinnerAdapter;

import app.gallery.ImagePickerFragment;

import app.model2.Attachment;

import options.ExtraOption;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.databinding.AdvancedSearchBindingBase;

public class CreateAdActivity extends HiltBaseActivity implements ImagePickerFragment.UriResultCallback {

    /**
     * Read from the "city_id" preference in onCreate, falling back to 1 when the key is absent.
     */
    public int cityId;

    public AdvancedSearchBindingBase binding;

    /**
     * Filled in onCreate with four fixed options whose ids run from -1 to -4.
     */
    public List<ExtraOption> extraOptions;

    public SharedPreferences prefs;

    /**
     * Index into subCategoryChips of the checked property-type chip, or -1 when none is checked;
     * onCategorySelected sets it back to -1 on every change of deal type.
     */
    public int selectedSubCategory = -1;

    /**
     * Index into categoryChips of the checked deal-type chip, or -1 before the first pick;
     * onSubCategorySelected refuses any pick while this is -1.
     */
    public int selectedCategory = -1;

    /**
     * Set only by onCategorySelected: index 0 gives SALE, 1 RENT, 2 PRESELL and 3 PARTNERSHIP.
     */
    public String dealType = null;
    /**
     * Set only by onSubCategorySelected: index 0 gives APARTMENT, 1 COMMERCIAL_OFFICE, 2 VILLA and
     * 3 EARTH. It keeps its last value when onCategorySelected resets selectedSubCategory.
     */
    public String propertyType = null;
    public String extraText = null;
    public String descriptionText = null;
    public Integer minValue = null;
    public Integer maxValue = null;
    public byte byteFlagOne = 0;
    public byte byteFlagTwo = 0;
    public byte byteFlagThree = 0;
    public byte byteFlagFour = 0;
    public boolean loading = false;
    public boolean sideFieldsVisible = false;

    /**
     * Taken from the "use_for" intent extra: 0 builds the create-mode image grid, 1 loads
     * editingAd, and -1 (extra absent) ends the activity early in onCreate.
     */
    public int useFor;
    /**
     * Incremented once per call to uploadImage, before the request is enqueued.
     */
    public int uploadCount = 0;
    /** Set while an image delete request runs; CreateAdObserver2 clears it on the result. */
    public boolean deleting = false;


    public CreateAdViewModel viewModel;
    /**
     * Set only when useFor is 1; its images seed the grid in onCreate.
     */
    public Ad editingAd;
    public RegionSpinnerAdapter regionAdapter;
    /**
     * Array position is the index that onCategorySelected switches on, so reordering these chips
     * changes which deal type each chip sets.
     */
    public Chip[] categoryChips;
    /**
     * Array position is the index onSubCategorySelected maps to a property type, and the index
     * onCategorySelected hides by position for RENT, PRESELL and PARTNERSHIP.
     */
    public Chip[] subCategoryChips;
    public Chip[] featureChips;
    public Region region;
    public List<Integer> selectedExtraIds;
    public int requestCount = 0;


    /**
     * Sent on every request as "Bearer " followed by this value.
     */
    public String token;


    public CreateFileImageAdapter imageAdapter;
    public static final int defaultIndex = 0;
    public LayoutInflater inflater;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view and the view model must exist before anything below reads binding or
        // viewModel.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_ad);
        viewModel = new ViewModelProvider(this).get(CreateAdViewModel.class);
        // A missing token clears every stored preference and sends the user to the login screen,
        // finishing all activities in this task.
        token = prefs.getString("token", null);
        if (token == null) {
            prefs.edit().clear().apply();
            Toast.makeText(this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
        }
        // Defaults to -1, so an intent without the extra takes the early finish branch below and
        // skips all view setup.
        useFor = getIntent().getIntExtra("use_for", -1);
        //0 : create ad
        //1 : edit ad
        if (useFor == 1) {
            editingAd = (Ad) getIntent().getSerializableExtra("ad");
            binding.searchEveryAddressTextView.setText("ویرایش آگهی");
        } else if (useFor == -1) {
            Toast.makeText(this, "خطایی رخ داده است", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        cityId = prefs.getInt("city_id", 1);
        inflater = LayoutInflater.from(this);
        // Each of the four input layouts gets a prefix view that is wrap-content wide and
        // match-parent tall, with start and center-vertical gravity, so the prefix text sits
        // vertically centered in the field.
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.featureTextInputLayout.getPrefixTextView());
        binding.featureTextInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.floorQuantityTextInputLayout.getPrefixTextView());
        binding.floorQuantityTextInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.numberOfVisitTextInputLayout.getPrefixTextView());
        binding.numberOfVisitTextInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, binding.floorNumberTextInputLayout.getPrefixTextView());
        binding.floorNumberTextInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // Every listener and watcher below receives this activity; where an integer follows, it
        // tells apart the instances of one listener class.
        binding.imageView25.setOnClickListener(new CreateAdClickListener(this, 0));
        binding.editText9.addTextChangedListener(new CreateAdPriceWatcher(this));
        binding.floorNumberEditText.addTextChangedListener(new PriceTextWatcher4(this));
        binding.floorQuantityEditText.addTextChangedListener(new CreateAdPriceWatcher2(this));
        binding.featureEditText.addTextChangedListener(new ErrorClearingWatcher(this));
        binding.searchMaxAreaFromEditText.addTextChangedListener(new CreateAdTextWatcher(this));
        binding.editText.addTextChangedListener(new CreateAdTextWatcher2(this));
        binding.durationEditText.addTextChangedListener(new CreateAdTextWatcher3(this));
        binding.parkingQuantityEditText.addTextChangedListener(new CreateAdTextWatcher4(this));
        // Position 0 of this array (and of the status array below) is the entry onCategorySelected
        // restores with setSelection(0) for PRESELL and PARTNERSHIP.
        StringSpinnerAdapter directionAdapter = new StringSpinnerAdapter(
                this, new String[]{
                "جهت ملک",
                "شمالی",
                "جنوبی",
                "شرقی",
                "غربی",
                "دو نبش",
                "دو ممر"
        });
        binding.spinner4.setAdapter(directionAdapter);
        binding.spinner4.setOnItemSelectedListener(new AdAreaSelectionListener(this));
        StringSpinnerAdapter statusAdapter = new StringSpinnerAdapter(
                this, new String[]{
                "وضعیت سند",
                "آماده",
                "در دست اقدام",
                "قولنامه ای"
        });
        binding.spinner3.setAdapter(statusAdapter);
        binding.spinner3.setOnItemSelectedListener(new CreateAdSpinnerListener(this));
        binding.spinner1.setOnItemSelectedListener(new CreateAdSpinnerListener2(this));
        binding.spinner5.setOnItemSelectedListener(new CreateAdItemSelectedListener(this));

        categoryChips = new Chip[]{binding.parkingQuantityLabelTextView, binding.adsWithoutPhotoChip, binding.adsWithPhotoChip, binding.addAdsWithoutPhotoChip};
        for (int i = 0; i < categoryChips.length; i++) {
            // The second argument is the chip's array position; the third is 0 for these deal-type
            // chips and 1 for the property-type chips below.
            categoryChips[i].setOnClickListener(new CreateAdClickListener2(this, i, 0));
        }

        subCategoryChips = new Chip[]{binding.everyAddressChip, binding.addAdsWithPhotoChip, binding.searchOptionChip, binding.somePartAddressChip};
        for (int i = 0; i < subCategoryChips.length; i++) {
            subCategoryChips[i].setOnClickListener(new CreateAdClickListener2(this, i, 1));
        }
        // Both modes build the same three-column right-to-left grid. Create mode registers
        // listener codes 2, 3 and 4, including a remove listener. Edit mode registers codes 0 and
        // 1 with no remove listener, and fills the grid from the ad being edited.
        if (useFor == 0) {
            imageAdapter = new CreateFileImageAdapter(this);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(imageAdapter);
            binding.recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            imageAdapter.addClickListener = new CreateAdListener(this, 2);
            imageAdapter.imageClickListener = new CreateAdListener(this, 3);
            imageAdapter.imageRemoveListener = new CreateAdListener(this, 4);
        } else {
            imageAdapter = new CreateFileImageAdapter(this);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(imageAdapter);
            binding.recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            imageAdapter.addClickListener = new CreateAdListener(this, 0);
            imageAdapter.imageClickListener = new CreateAdListener(this, 1);
            // Each existing image becomes an Attachment built from its URL and id with true as
            // third argument; images picked on this screen are added with false in onUrisSelected.
            for (int i = 0; i < editingAd.getImages().length; i++) {
                imageAdapter.items.add(new Attachment(editingAd.getImages()[i].getUrl(), editingAd.getImages()[i].getId(), true));
            }
            // The items list is changed directly, so the adapter must be told to redraw.
            imageAdapter.notifyDataSetChanged();
        }

        binding.realEstateButton.setOnClickListener(new CreateAdClickListener(this, 1));

        extraOptions = new ArrayList<>();
        extraOptions.add(new ExtraOption(-1, "انباری"));
        extraOptions.add(new ExtraOption(-2, "پارکینگ"));
        extraOptions.add(new ExtraOption(-3, "آسانسور"));
        extraOptions.add(new ExtraOption(-4, "تراس"));

        binding.relativeLayout9.setVisibility(View.VISIBLE);
        binding.featureEditTextLayout.setVisibility(View.GONE);
        AdRepository repository = viewModel.repository;
        // A fresh LiveData per request: ConfigAdCallback receives it with the repository, and
        // CreateAdObserver with code 0 handles the result. Being tied to this activity's
        // lifecycle, it delivers only while the screen is started.
        MutableLiveData liveData = new MutableLiveData<>();
        repository.api.getAdsConfig("Bearer " + token).enqueue(new ConfigAdCallback(repository, liveData));
        liveData.observe(this, new CreateAdObserver(this, 0));
    }

    /**
     * Shows a toast instead of the picker when the grid holds exactly 21 items; any other count
     * opens a bottom-sheet picker that allows 1 to 20 images per pick.
     */
    public final void openImagePicker() {
        if (imageAdapter.items.size() == 21) {
            Toast
                    .makeText(CreateAdActivity.this, "حداکثر 20 عکس میتواند آپلود کنید.", Toast.LENGTH_SHORT)
                    .show();
        } else {
            Bundle bundle = new Bundle();
            // Authority passed to the picker for building file URIs; it must match a FileProvider
            // declared for the app.
            String provider = "com.vallatia.amlakplus.fileprovider";
            bundle.putString("provider", provider);
            bundle.putBoolean("multiSelect", true);
            bundle.putInt("multiSelectMin", 1);
            bundle.putInt("multiSelectMax", 20);
            bundle.putInt("titleResMulti", R.plurals.imagePickerMulti);
            bundle.putInt("titleResMultiMore", R.plurals.imagePickerMulti);
            bundle.putInt("titleResMultiLimit", R.string.imagePickerMultiLimit);
            // Passes the resource id, not a pixel size; the picker is expected to resolve it.
            bundle.putInt("peekHeight", R.dimen.peekHeight);

            // The picker hands this tag back as the requestTag argument of onUrisSelected.
            String requestTag = "multi";
            bundle.putString("requestTag", requestTag);

            FragmentManager fm = getSupportFragmentManager();

            ImagePickerFragment frag = new ImagePickerFragment();
            frag.setArguments(bundle);

            frag.show(fm, null);
        }
    }

    @Override
    public void onUrisSelected(List<? extends Uri> uris, String requestTag) {
        if (uris.size() > 0) {
            for (int i = 0; i < uris.size(); i++) {
                Uri contentUri = uris.get(i);
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
                // The path is read from the first row only; one row is expected per image URI.
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String path = cursor.getString(column_index);
                cursor.close();
                File file = new File(path);
                // The current size is taken before the add, so it is the index the new item will
                // occupy, and that index is what links the upload result back to this item.
                int position = imageAdapter.items.size();
                imageAdapter.items.add(new Attachment(uris.get(i), file, false));
                imageAdapter.notifyDataSetChanged();
                uploadImage(position);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        int REQUEST_CODE = 12;
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK && intent == null) {
                Toast.makeText(this, "error", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Makes chip i the single checked deal-type chip and shows only the fields that deal type
     * uses. Tapping the chip that is already selected just keeps it checked and returns, so no
     * field is reset.
     */
    public final void onCategorySelected(int i) {
        if (i == selectedCategory) {
            categoryChips[i].setChecked(true);
            return;
        } else {
            categoryChips[i].setChecked(true);
        }
        if (selectedCategory != -1) {
            categoryChips[selectedCategory].setChecked(false);
        }
        selectedCategory = i;
        // Every optional field and all four property-type chips are made visible first, so each
        // branch below only has to hide what its deal type lacks. Without this, switching from
        // PRESELL back to SALE would leave PRESELL's hidden fields hidden.
        binding.mediaTextView.setVisibility(View.VISIBLE);
        binding.floorQuantityTextInputLayout.setVisibility(View.VISIBLE);
        binding.mediaTextView1.setVisibility(View.VISIBLE);
        binding.floorQuantityLayout.setVisibility(View.VISIBLE);
        binding.floorNumberLayout.setVisibility(View.VISIBLE);
        binding.parkingLayout.setVisibility(View.VISIBLE);
        binding.typeTextView.setVisibility(View.VISIBLE);
        binding.spinner3.setVisibility(View.VISIBLE);
        binding.searchEveryAddressChipLayout.setVisibility(View.VISIBLE);
        binding.searchAreaLayout.setVisibility(View.VISIBLE);
        binding.durationTextView.setVisibility(View.VISIBLE);
        binding.durationTextInputLayout.setVisibility(View.VISIBLE);
        binding.searchSomePartAddressTextView.setVisibility(View.VISIBLE);
        binding.searchMiniAreaToTextInputLayout.setVisibility(View.VISIBLE);
        binding.durationTextView4.setVisibility(View.VISIBLE);
        binding.buildingTypeToggleGroup.setVisibility(View.VISIBLE);
        binding.buildingTypeLayout.setVisibility(View.VISIBLE);
        binding.rentalAmountLayout.setVisibility(View.VISIBLE);
        binding.typeTextView2.setVisibility(View.VISIBLE);
        binding.parkingQuantityLayout.setVisibility(View.VISIBLE);
        binding.parkingQuantityTextView.setVisibility(View.VISIBLE);
        binding.parkingQuantityTextInputLayout.setVisibility(View.VISIBLE);
        subCategoryChips[0].setVisibility(View.VISIBLE);
        subCategoryChips[1].setVisibility(View.VISIBLE);
        subCategoryChips[2].setVisibility(View.VISIBLE);
        subCategoryChips[3].setVisibility(View.VISIBLE);
        if (i == 0) {
            dealType = "SALE";
            // SALE hides the floor-quantity, floor-number and parking groups and empties the two
            // related inputs so their old values do not linger.
            binding.floorQuantityLayout.setVisibility(View.GONE);
            binding.floorNumberLayout.setVisibility(View.GONE);
            binding.parkingLayout.setVisibility(View.GONE);
            binding.floorNumberEditText.setText("");
            binding.editText9.setText("");
        } else if (i == 1) {
            dealType = "RENT";
            // RENT hides the floor-quantity field and the fourth property-type chip, unchecking it
            // as well.
            binding.mediaTextView.setVisibility(View.GONE);
            binding.floorQuantityTextInputLayout.setVisibility(View.GONE);
            binding.mediaTextView1.setVisibility(View.GONE);
            binding.floorQuantityEditText.setText("");
            subCategoryChips[3].setVisibility(View.GONE);
            subCategoryChips[3].setChecked(false);
        } else if (i == 2) {
            // PRESELL hides almost every optional group, resets both spinners to position 0,
            // unchecks every feature chip, and leaves only property-type chips 0 and 1 visible.
            dealType = "PRESELL";

            binding.mediaTextView.setVisibility(View.GONE);
            binding.floorQuantityTextInputLayout.setVisibility(View.GONE);
            binding.mediaTextView1.setVisibility(View.GONE);
            binding.floorQuantityEditText.setText("");

            binding.floorQuantityLayout.setVisibility(View.GONE);
            binding.floorNumberLayout.setVisibility(View.GONE);
            binding.parkingLayout.setVisibility(View.GONE);
            binding.floorNumberEditText.setText("");
            binding.editText9.setText("");

            binding.durationTextView.setVisibility(View.GONE);
            binding.durationTextInputLayout.setVisibility(View.GONE);
            binding.durationEditText.setText("");
            // setText is called twice in a row; the second call leaves the same empty text.
            binding.durationEditText.setText("");

            binding.durationTextView4.setVisibility(View.GONE);
            binding.buildingTypeToggleGroup.setVisibility(View.GONE);
            binding.buildingTypeToggleGroup.clearChecked();

            binding.buildingTypeLayout.setVisibility(View.GONE);
            binding.rentalAmountLayout.setVisibility(View.GONE);
            binding.spinner3.setSelection(0);
            binding.spinner4.setSelection(0);

            binding.typeTextView2.setVisibility(View.GONE);
            binding.parkingQuantityLayout.setVisibility(View.GONE);
            for (Chip c : featureChips) {
                c.setChecked(false);
            }
            binding.parkingQuantityTextView.setVisibility(View.GONE);
            binding.parkingQuantityTextInputLayout.setVisibility(View.GONE);
            binding.parkingQuantityEditText.setText("");

            subCategoryChips[2].setVisibility(View.GONE);
            subCategoryChips[2].setChecked(false);
            subCategoryChips[3].setVisibility(View.GONE);
            subCategoryChips[3].setChecked(false);
        } else if (i == 3) {
            // PARTNERSHIP clears the same fields as PRESELL but leaves the opposite property-type
            // chips: 2 and 3 stay, 0 and 1 are hidden and unchecked.
            dealType = "PARTNERSHIP";

            binding.mediaTextView.setVisibility(View.GONE);
            binding.floorQuantityTextInputLayout.setVisibility(View.GONE);
            binding.mediaTextView1.setVisibility(View.GONE);
            binding.floorQuantityEditText.setText("");

            binding.floorQuantityLayout.setVisibility(View.GONE);
            binding.floorNumberLayout.setVisibility(View.GONE);
            binding.parkingLayout.setVisibility(View.GONE);
            binding.floorNumberEditText.setText("");
            binding.editText9.setText("");

            binding.durationTextView.setVisibility(View.GONE);
            binding.durationTextInputLayout.setVisibility(View.GONE);
            binding.durationEditText.setText("");
            binding.durationEditText.setText("");

            binding.durationTextView4.setVisibility(View.GONE);
            binding.buildingTypeToggleGroup.setVisibility(View.GONE);
            binding.buildingTypeToggleGroup.clearChecked();

            binding.buildingTypeLayout.setVisibility(View.GONE);
            binding.rentalAmountLayout.setVisibility(View.GONE);
            binding.spinner3.setSelection(0);
            binding.spinner4.setSelection(0);

            binding.typeTextView2.setVisibility(View.GONE);
            binding.parkingQuantityLayout.setVisibility(View.GONE);
            for (Chip c : featureChips) {
                c.setChecked(false);
            }
            binding.parkingQuantityTextView.setVisibility(View.GONE);
            binding.parkingQuantityTextInputLayout.setVisibility(View.GONE);
            binding.parkingQuantityEditText.setText("");

            subCategoryChips[0].setVisibility(View.GONE);
            subCategoryChips[0].setChecked(false);
            subCategoryChips[1].setVisibility(View.GONE);
            subCategoryChips[1].setChecked(false);
        }
        // Any property-type choice is dropped on a deal-type change, so the user must pick it
        // again against the new deal type.
        if (selectedSubCategory != -1) {
            subCategoryChips[selectedSubCategory].setChecked(false);
            selectedSubCategory = -1;
        }
    }

    /**
     * Requires a deal type first; otherwise chip i is unchecked and a toast is shown. Re-tapping
     * the current chip keeps it checked and changes nothing else. A new pick shows a fixed set of
     * fields, hides some again, and sets propertyType.
     */
    public final void onSubCategorySelected(int i) {
        if (selectedCategory == -1) {
            subCategoryChips[i].setChecked(false);
            Toast.makeText(CreateAdActivity.this, "ابتدا نوع معامله را انتخاب کنید", Toast.LENGTH_LONG)
                    .show();
        } else if (i == selectedSubCategory) {
            subCategoryChips[i].setChecked(true);
        } else {
            if (selectedSubCategory != -1) {
                subCategoryChips[selectedSubCategory].setChecked(false);
            }
            subCategoryChips[i].setChecked(true);
            selectedSubCategory = i;
            // These fields are shown again on each new pick, so hiding them for one property type
            // does not carry over to the next.
            binding.durationTextView4.setVisibility(View.VISIBLE);
            binding.buildingTypeToggleGroup.setVisibility(View.VISIBLE);
            binding.durationTextView.setVisibility(View.VISIBLE);
            binding.durationTextInputLayout.setVisibility(View.VISIBLE);
            binding.searchSomePartAddressTextView.setVisibility(View.VISIBLE);
            binding.searchMiniAreaToTextInputLayout.setVisibility(View.VISIBLE);
            binding.parkingQuantityTextView.setVisibility(View.VISIBLE);
            binding.parkingQuantityTextInputLayout.setVisibility(View.VISIBLE);
            binding.typeTextView2.setVisibility(View.VISIBLE);
            binding.parkingQuantityLayout.setVisibility(View.VISIBLE);
            // Property type 3, and deal types 2 (PRESELL) and 3 (PARTNERSHIP), drop the
            // building-type, duration and parking-quantity groups. Example: PARTNERSHIP with VILLA
            // (index 2) takes this branch, then the VILLA branch below also hides the search-area
            // fields.
            if (i == 3 || selectedCategory == 3 || selectedCategory == 2) {
                binding.durationTextView4.setVisibility(View.GONE);
                binding.buildingTypeToggleGroup.setVisibility(View.GONE);
                binding.buildingTypeToggleGroup.clearChecked();
                binding.durationTextView.setVisibility(View.GONE);
                binding.durationTextInputLayout.setVisibility(View.GONE);
                binding.durationEditText.setText("");
                binding.durationEditText.setText("");
                binding.parkingQuantityTextView.setVisibility(View.GONE);
                binding.parkingQuantityTextInputLayout.setVisibility(View.GONE);
                binding.parkingQuantityEditText.setText("");
                binding.typeTextView2.setVisibility(View.GONE);
                binding.parkingQuantityLayout.setVisibility(View.GONE);
                for (Chip c : featureChips) {
                    c.setChecked(false);
                }
            }
            if (i == 0) {
                propertyType = "APARTMENT";
            } else if (i == 1) {
                propertyType = "COMMERCIAL_OFFICE";
            } else if (i == 2) {
                propertyType = "VILLA";
                // Example: RENT with VILLA keeps duration and building type visible but hides
                // parking quantity and the search-area fields.
                binding.parkingQuantityTextView.setVisibility(View.GONE);
                binding.parkingQuantityTextInputLayout.setVisibility(View.GONE);
                binding.searchSomePartAddressTextView.setVisibility(View.GONE);
                binding.searchMiniAreaToTextInputLayout.setVisibility(View.GONE);
            } else if (i == 3) {
                binding.durationTextView.setVisibility(View.GONE);
                binding.durationTextInputLayout.setVisibility(View.GONE);
                binding.durationEditText.setText("");
                binding.durationEditText.setText("");
                propertyType = "EARTH";
            }
        }
    }

    /**
     * Builds a multipart request with a text/plain part holding "ESTATE" and an "image" part
     * holding the file at grid index position, sends it with the bearer token, and passes the same
     * index to CreateAdObserver2 so the result is matched to that grid item. The index must still
     * point at the same item when the result arrives.
     */
    public void uploadImage(int position) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "ESTATE");
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), imageAdapter.items.get(position).file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", imageAdapter.items.get(position).file.getName(), fileBody);
        uploadCount++;
        AdRepository repository = viewModel.repository;
        MutableLiveData liveData = new MutableLiveData<>();
        // UploadImageCallback posts the outcome to this call's own LiveData, so concurrent uploads
        // never share a result channel.
        repository.api.uploadEstateFile("Bearer " + token, requestBody, body).enqueue(new UploadImageCallback(repository, liveData));
        liveData.observe(this, new CreateAdObserver2(this, position, 0));
    }
}
