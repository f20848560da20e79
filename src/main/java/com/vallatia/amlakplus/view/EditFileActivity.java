/*
 * Loads an existing property file from the intent's "file" extra into an edit form, and shows or
 * hides form sections to match the chosen deal and property type. onCreate first checks the saved
 * token, then wires listener objects that each receive this activity, fills the image grid with
 * the file's images, and copies each stored field into its view. Order matters: selectDealType
 * must run before selectPropertyType, because a property type is refused while dealTypeIndex is
 * -1, and changing the deal type clears the property type. Images picked through the picker
 * fragment are added to the grid and uploaded one request per image, with pendingUploads counted
 * up for each request.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.CreateFileActivityViewModel;

import java.util.List;

import app.gallery.ImagePickerFragment;
import app.databinding.EstateFilterBinding;
import app.model2.Attachment;
import app.ui.EditFileClickListener;
import app.ui.EditFileClickListener2;
import app.ui.FileEditObserver;
import app.ui.ImagePickerListener;
import app.ui.EditFileSpinnerListener;
import app.ui.EditFileItemSelectedListener;
import app.ui.PriceTextWatcher;
import app.ui.EditFilePriceWatcher;
import app.ui.EditFileAmountWatcher;
import app.ui.EditFileTextWatcher;
import app.ui.EditFileTextWatcher2;
import app.ui.ClearErrorWatcher;
import app.ui.EditFileTextWatcher3;
import app.ui.HiltActivityBase4;
import app.ui.FieldErrorClearWatcher;
import app.ui.ResultObserver;
import app.ui.EditFileDirectionListener;
import app.ui.LayoutParamsUtil;

import app.ui2.CreateFileImageAdapter;
import app.ui2.RegionSpinnerAdapter;
import app.ui2.StringSpinnerAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditFileActivity extends HiltActivityBase4 implements ImagePickerFragment.UriResultCallback {

    public static final int DEFAULT_ZERO = 0;

    public EstateFilterBinding binding;
    public CreateFileActivityViewModel viewModel;
    public RegionSpinnerAdapter pickerHelper;
    public CreateFileImageAdapter imagesAdapter;
    /**
     * Each chip's position in this array is its deal index: selectDealType maps 0 to SALE, 1 to
     * RENT, 2 to PRESELL and 3 to PARTNERSHIP, whatever the chip names say.
     */
    public Chip[] dealTypeChips;
    /**
     * -1 means no deal type is selected yet; otherwise it is an index into dealTypeChips.
     */
    public int dealTypeIndex = -1;
    public int propertyTypeIndex = -1;
    /**
     * Each chip's position is its property index: selectPropertyType maps 0 to APARTMENT, 1 to
     * COMMERCIAL_OFFICE, 2 to VILLA and 3 to EARTH.
     */
    public Chip[] propertyTypeChips;
    /**
     * dealType and propertyType are set by the select methods, and direction and documentStatus by
     * the prefill below. They hold the same string codes the File model uses, such as "RENT" or
     * "NORTH", and stay null until set.
     */
    public String token, dealType = null, propertyType = null, direction = null, documentStatus = null;

    public Integer cachedId = null;

    /**
     * Counts upload requests: uploadImage adds one for each image it sends.
     */
    public int pendingUploads = 0;
    public int counter = 0;
    public Region region;
    public com.vallatia.amlakplus.model.File file;

    public byte firstState = 0, secondState = 0, thirdState = 0, fourthState = 0;
    /**
     * hasLoadedImages is true while an image delete runs (FileEditObserver clears it), and
     * hasButtonClick while the edit is being saved (FileSaveObserver clears it).
     */
    public boolean hasLoadedImages = false;
    public boolean hasButtonClick = false;

    /**
     * onCreate reads this right after super.onCreate, and nothing in this class assigns it, so it
     * must already be set by then.
     */
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_file);
        viewModel = new ViewModelProvider(this).get(CreateFileActivityViewModel.class);
        // A missing token clears all stored preferences and sends the user to the login screen,
        // closing every activity in this task.
        token = preferences.getString("token", null);
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(EditFileActivity.this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(EditFileActivity.this, LoginActivity.class);
            startActivity(intent);
            finishAffinity();
        }
        // The file is required: every prefill step below reads it. Without the extra, the activity
        // finishes.
        if(getIntent().hasExtra("file")){
            file = (com.vallatia.amlakplus.model.File) getIntent().getSerializableExtra("file");
        }else {
            Toast.makeText(EditFileActivity.this, "فایل انتخابی نامعتبر است.", Toast.LENGTH_SHORT).show();
            finish();
        }

        // For the COWORKER type, the title and address rows are hidden. As the prefill below
        // shows, these rows hold the owner's name and phone.
        if(getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("COWORKER") ){
            binding.addressLabel.setVisibility(View.GONE);
            binding.addressLayout.setVisibility(View.GONE);
            binding.titleLabel.setVisibility(View.GONE);
            binding.titleLayout.setVisibility(View.GONE);
        }
        // Each prefix text view is stretched to its field's full height, so the vertical centering
        // set on the next line has room to work.
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT, binding.minPriceLayout.getPrefixTextView());
        // Set the gravity to align text to the start and center it vertically
        binding.minPriceLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT, binding.codeLayout.getPrefixTextView());
        // Set the gravity to align text to the start and center it vertically
        binding.codeLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT, binding.depositLayout.getPrefixTextView());
        // Set the gravity to align text to the start and center it vertically
        binding.depositLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT, binding.phoneLayout.getPrefixTextView());
        // Set the gravity to align text to the start and center it vertically
        binding.phoneLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // One listener class serves both clearIcon (code 0) and applyButton (code 1).
        binding.clearIcon.setOnClickListener(new EditFileClickListener(this, 0));

        // Each edit text gets its own watcher, bound to this activity. Field names don't match
        // their contents: the prefill below puts the area in minPriceEditText, the address in
        // minAreaEditText and the description in maxPriceEditText.
        binding.depositEditText.addTextChangedListener(new PriceTextWatcher(this));

        binding.descriptionEditText.addTextChangedListener(new EditFilePriceWatcher(this));

        binding.codeEditText.addTextChangedListener(new EditFileAmountWatcher(this));

        binding.addressEditText.addTextChangedListener(new EditFileTextWatcher(this));

        binding.titleEditText.addTextChangedListener(new EditFileTextWatcher2(this));

        binding.minPriceEditText.addTextChangedListener(new ClearErrorWatcher(this));

        binding.maxPriceEditText.addTextChangedListener(new EditFileTextWatcher3(this));

        binding.minAreaEditText.addTextChangedListener(new FieldErrorClearWatcher(this));

        // Position 0 is a hint entry. Positions 1 to 6 match NORTH, SOUTH, EAST, WEST, CONNER and
        // TWO_HEADS in the direction switch below.
        StringSpinnerAdapter stringSpinnerAdapter = new StringSpinnerAdapter(
                this,
                new String[]{"جهت ملک", "شمالی", "جنوبی", "شرقی", "غربی","دو نبش", "دو ممر"}
        );
        binding.regionSpinner.setAdapter(stringSpinnerAdapter);
        binding.regionSpinner.setOnItemSelectedListener(new EditFileDirectionListener(this));

        // Position 0 is a hint entry. Positions 1 to 3 match READY, UNDER_CONSTRUCTION and
        // WRITTEN_PROMISE in the document switch below.
        StringSpinnerAdapter stringSpinnerAdapter2 = new StringSpinnerAdapter(this,
                new String[]{"وضعیت سند", "آماده", "در دست اقدام", "قولنامه ای"}
        );
        binding.sortSpinner.setAdapter(stringSpinnerAdapter2);
        binding.sortSpinner.setOnItemSelectedListener(new EditFileSpinnerListener(this));

        binding.citySpinner.setOnItemSelectedListener(new EditFileItemSelectedListener(this));

        // Each chip's listener gets its array index plus a group code: 0 for deal type, 1 for
        // property type.
        dealTypeChips = new Chip[]{binding.negotiableChip,binding.rentTypeChip,binding.partnershipChip,binding.preSellChip};
        for(int i=0;i<dealTypeChips.length;i++) {
            dealTypeChips[i].setOnClickListener(new EditFileClickListener2(this, i, 0));
        }
        propertyTypeChips = new Chip[]{binding.rentChip,binding.sellChip,binding.featuredChip,binding.filterChip};
        for(int i=0;i<propertyTypeChips.length;i++) {
            propertyTypeChips[i].setOnClickListener(new EditFileClickListener2(this, i, 1));
        }

        // A three-column grid laid out right to left, so the first image sits in the top-right
        // cell.
        imagesAdapter = new CreateFileImageAdapter(this);
        binding.resultsRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        binding.resultsRecyclerView.setHasFixedSize(true);
        binding.resultsRecyclerView.setAdapter(imagesAdapter);
        binding.resultsRecyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // One ImagePickerListener class handles all three adapter callbacks, told apart by the
        // codes 0, 1 and 2.
        imagesAdapter.addClickListener = new ImagePickerListener(this,0);
        imagesAdapter.imageClickListener =new ImagePickerListener(this,1);
        imagesAdapter.imageRemoveListener = new ImagePickerListener(this,2);
        // Images already on the file are added with 1 as the last Attachment argument. Images
        // picked in onUrisSelected use 0.
        for(int i = 0;i<file.getImages().length;i++){
            imagesAdapter.items.add(new Attachment(file.getImages()[i].getUrl(),file.getImages()[i].getId(),1));
            Log.i("received images",String.valueOf(file.getImages()[i].getUrl()));
        }
        // One full refresh after every existing image has been added, instead of one per item.
        imagesAdapter.notifyDataSetChanged();

        binding.applyButton.setOnClickListener(new EditFileClickListener(this,1));

        // The loading layout is shown and the feature container hidden before the fetch starts.
        // This method never switches them back.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.featureContainer.setVisibility(View.GONE);

        // The observer is bound to this activity's lifecycle, so results stop arriving once the
        // activity is destroyed.
        viewModel.fetchFiles(token).observe(this, new ResultObserver (this));

        // titleEditText receives the owner's name and addressEditText the owner's phone. A null
        // value becomes empty text.
        binding.titleEditText.setText(file.getOwnerName()!=null?file.getOwnerName():"");
        binding.addressEditText.setText(file.getOwnerPhone()!=null?file.getOwnerPhone():"");

        //deal type
        switch (file.getTransactionType()){
            // The deal type is applied first, since selectPropertyType unchecks the chip and
            // refuses while dealTypeIndex is -1. A transaction type that matches no case selects
            // no deal chip.
            case "RENT":
                selectDealType(1);
                break;
            case "SALE":
                selectDealType(0);
                break;
            case "PRESELL":
                selectDealType(2);
                break;
            case "PARTNERSHIP":
                selectDealType(3);
                break;
        }

        // EARTH maps to chip 3. Applying it, or any type after a PARTNERSHIP deal, hides and
        // clears the floor, age, room and amenity inputs.
        switch (file.getEstateType()){
            case "EARTH":
                selectPropertyType(3);
                break;
            case "COMMERCIAL_OFFICE":
                selectPropertyType(1);
                break;
            case "APARTMENT":
                selectPropertyType(0);
                break;
            case "VILLA":
                selectPropertyType(2);
                break;
        }

        // An area of 0 is shown as empty text, not "0". The same applies to floor, age and unit
        // count below.
        binding.minPriceEditText.setText(file.getArea()!=0? String.valueOf(file.getArea()) :"");

        // room buttons are laid out in reverse order
        if(file.getSleepRoomCount()!=0)
            ((MaterialButton)binding.toggleGroup.getChildAt(5-file.getSleepRoomCount())).setChecked(true);

        // searchEditText holds the floor and maxAreaEditText the building age.
        binding.searchEditText.setText(file.getFloor()!=0? String.valueOf(file.getFloor()) :"");

        binding.maxAreaEditText.setText(file.getAge()!=0? String.valueOf(file.getAge()) :"");

        // The direction code is also stored in the direction field, so it is kept even if no
        // spinner entry matches, for example an unknown code.
        if(file.getDirection()!=null){
            direction = file.getDirection();
            switch (direction){
                case "NORTH":
                    binding.regionSpinner.setSelection(1);
                    break;
                case "SOUTH":
                    binding.regionSpinner.setSelection(2);
                    break;
                case "EAST":
                    binding.regionSpinner.setSelection(3);
                    break;
                case "WEST":
                    binding.regionSpinner.setSelection(4);
                    break;
                case "CONNER":
                    binding.regionSpinner.setSelection(5);
                    break;
                case "TWO_HEADS":
                    binding.regionSpinner.setSelection(6);
                    break;
            }
        }

        // The document code is stored in documentStatus the same way, and the spinner moves only
        // for the three known codes.
        if(file.getDocument()!=null){
            documentStatus = file.getDocument();
            switch (documentStatus){
                case "READY":
                    binding.sortSpinner.setSelection(1);
                    break;
                case "UNDER_CONSTRUCTION":
                    binding.sortSpinner.setSelection(2);
                    break;
                case "WRITTEN_PROMISE":
                    binding.sortSpinner.setSelection(3);
                    break;
            }
        }
        // notesEditText holds the number of units per floor.
        binding.notesEditText.setText(file.getUnitNumberOfFloor()!=0? String.valueOf(file.getUnitNumberOfFloor()) :"");
        // dealType was set by selectDealType above. For RENT, the amount goes to
        // descriptionEditText, because RENT hides codeLayout. For the other deal types, it goes to
        // codeEditText, because they clear descriptionEditText.
        if(dealType.equals("RENT"))
            binding.descriptionEditText.setText(file.getAmount()!=0? String.valueOf(file.getAmount()) :"");
        else binding.codeEditText.setText(file.getAmount()!=0? String.valueOf(file.getAmount()) :"");
        Log.i("price : ", String.valueOf(file.getAmount()));
        // depositEditText receives the rent amount, which SALE, PRESELL and PARTNERSHIP clear when
        // chosen.
        binding.depositEditText.setText(file.getRentAmount()!=0? String.valueOf(file.getRentAmount()) :"");
        binding.minAreaEditText.setText(file.getAddress()!=null? file.getAddress() :"");
        binding.maxPriceEditText.setText(file.getDescription()!=null? file.getDescription() :"");
        // The four amenity chips map, in order, to elevator, parking, terrace and warehouse, and
        // the switch maps to showTeammate.
        binding.officialChip.setChecked(file.hasElevator());
        binding.apartmentChip.setChecked(file.hasParking());
        binding.landChip.setChecked(file.hasTerrace());
        binding.villaChip.setChecked(file.hasWarehouse());
        binding.availableSwitch.setChecked(file.isShowTeammate());
    }

    /**
     * Makes the property chips act as a single-choice group and sets this.propertyType from the
     * index. The parameter has the same name as the field, which is why the field is written as
     * this.propertyType. Example: with SALE (deal 0) chosen, passing 3 hides the price container,
     * clears floor and age, and stores "EARTH".
     */
    public final void selectPropertyType(int propertyType){
        // A tap before any deal type is chosen is undone: the chip is unchecked and a toast asks
        // for the deal type first.
        if(dealTypeIndex==-1){
            propertyTypeChips[propertyType].setChecked(false);
            Toast.makeText(EditFileActivity.this, "ابتدا نوع معامله را انتخاب کنید", Toast.LENGTH_LONG).show();
            return;
        }
        // Tapping the already-selected chip would toggle it off, so it is checked again and
        // nothing else changes.
        if(propertyType==propertyTypeIndex){
            propertyTypeChips[propertyType].setChecked(true);
            return;
        }
        // The previous chip is unchecked so that only one stays checked.
        if(propertyTypeIndex!=-1) {
            propertyTypeChips[propertyTypeIndex].setChecked(false);
        }
        propertyTypeChips[propertyType].setChecked(true);
        propertyTypeIndex = propertyType;

        // Every section is shown first, so moving from land or a partnership back to another type
        // brings the sections back.
        binding.priceContainer.setVisibility(View.VISIBLE);
        binding.toggleGroup.setVisibility(View.VISIBLE);
        binding.rentLabel.setVisibility(View.VISIBLE);
        binding.chipsContainer.setVisibility(View.VISIBLE);
        binding.notesLabel.setVisibility(View.VISIBLE);
        binding.notesLayout.setVisibility(View.VISIBLE);
        binding.regionLabel.setVisibility(View.VISIBLE);
        binding.regionContainer.setVisibility(View.VISIBLE);

        // Index 3 (EARTH) or a PARTNERSHIP deal has no rooms, floors or amenities. Those views are
        // hidden and their values cleared, so no stale input stays in hidden fields.
        if(propertyType==3 || dealTypeIndex==3) {
            binding.priceContainer.setVisibility(View.GONE);
            binding.toggleGroup.setVisibility(View.GONE);
            binding.toggleGroup.clearChecked();
            binding.rentLabel.setVisibility(View.GONE);
            binding.chipsContainer.setVisibility(View.GONE);
            binding.searchEditText.setText("");
            binding.maxAreaEditText.setText("");
            binding.notesLabel.setVisibility(View.GONE);
            binding.notesLayout.setVisibility(View.GONE);
            binding.notesEditText.setText("");
            binding.regionLabel.setVisibility(View.GONE);
            binding.regionContainer.setVisibility(View.GONE);
            binding.officialChip.setChecked(false);
            binding.apartmentChip.setChecked(false);
            binding.landChip.setChecked(false);
            binding.villaChip.setChecked(false);
        }

        if(propertyType==0) this.propertyType="APARTMENT";
        else if(propertyType==1) this.propertyType="COMMERCIAL_OFFICE";
        else if(propertyType==2) this.propertyType="VILLA";
        else if(propertyType==3){
            binding.notesLabel.setVisibility(View.GONE);
            binding.notesLayout.setVisibility(View.GONE);
            binding.notesEditText.setText("");
            this.propertyType="EARTH";
        }
    }

    /**
     * Makes the deal chips act as a single-choice group and sets this.dealType. It shows every
     * section, then hides the ones that don't apply to the chosen index, clearing their values. It
     * always drops the property type selection, so a property type must be chosen again
     * afterwards.
     */
    public final void selectDealType(int dealType){
        // Tapping the current deal chip re-checks it and changes nothing else, so the property
        // selection is kept.
        if(dealType==dealTypeIndex){
            dealTypeChips[dealType].setChecked(true);
            return;
        }

        // The new chip is checked before the old one is unchecked, and dealTypeIndex then moves to
        // the new index.
        dealTypeChips[dealType].setChecked(true);
        if(dealTypeIndex!=-1) dealTypeChips[dealTypeIndex].setChecked(false);
        dealTypeIndex = dealType;
        // Visibility is reset from a fully visible state, so each branch below only has to hide
        // what its deal type lacks.
        binding.statusLabel.setVisibility(View.VISIBLE);
        binding.codeLayout.setVisibility(View.VISIBLE);
        binding.countLabel.setVisibility(View.VISIBLE);
        binding.galleryContainer.setVisibility(View.VISIBLE);
        binding.detailsContainer.setVisibility(View.VISIBLE);
        binding.footerContainer.setVisibility(View.VISIBLE);
        binding.typeLabel.setVisibility(View.VISIBLE);
        binding.sortSpinner.setVisibility(View.VISIBLE);
        binding.minAreaLabel.setVisibility(View.VISIBLE);
        binding.maxAreaLayout.setVisibility(View.VISIBLE);
        binding.rentLabel.setVisibility(View.VISIBLE);
        binding.chipsContainer.setVisibility(View.VISIBLE);
        binding.priceContainer.setVisibility(View.VISIBLE);
        binding.toggleGroup.setVisibility(View.VISIBLE);
        binding.dealContainer.setVisibility(View.VISIBLE);
        binding.typeContainer.setVisibility(View.VISIBLE);

        binding.regionLabel.setVisibility(View.VISIBLE);
        binding.regionContainer.setVisibility(View.VISIBLE);
        binding.notesLabel.setVisibility(View.VISIBLE);
        binding.notesLayout.setVisibility(View.VISIBLE);

        // Each property chip is shown again, because RENT, PRESELL and PARTNERSHIP each hide some
        // of them.
        propertyTypeChips[0].setVisibility(View.VISIBLE);
        propertyTypeChips[1].setVisibility(View.VISIBLE);
        propertyTypeChips[2].setVisibility(View.VISIBLE);
        propertyTypeChips[3].setVisibility(View.VISIBLE);

        // SALE hides the gallery, details and footer containers and empties the description and
        // deposit fields, which hold rent amounts.
        if(dealType==0){
            this.dealType = "SALE";
            binding.galleryContainer.setVisibility(View.GONE);
            binding.detailsContainer.setVisibility(View.GONE);
            binding.footerContainer.setVisibility(View.GONE);

            binding.descriptionEditText.setText("");
            binding.depositEditText.setText("");
        }
        else if(dealType==1){
            // RENT hides the code row, which holds the sale amount, and clears it. It also hides
            // and unchecks the EARTH chip (index 3).
            this.dealType = "RENT";
            binding.statusLabel.setVisibility(View.GONE);
            binding.codeLayout.setVisibility(View.GONE);
            binding.countLabel.setVisibility(View.GONE);

            binding.codeEditText.setText("");
            propertyTypeChips[3].setVisibility(View.GONE);
            propertyTypeChips[3].setChecked(false);
        }
        else if(dealType==2){
            // PRESELL hides the rent fields and the document and age rows, and removes the VILLA
            // and EARTH chips (indexes 2 and 3).
            this.dealType = "PRESELL";
            binding.galleryContainer.setVisibility(View.GONE);
            binding.detailsContainer.setVisibility(View.GONE);
            binding.footerContainer.setVisibility(View.GONE);
            binding.descriptionEditText.setText("");
            binding.depositEditText.setText("");
            binding.typeLabel.setVisibility(View.GONE);
            binding.sortSpinner.setVisibility(View.GONE);
            binding.maxAreaLayout.setVisibility(View.GONE);
            binding.minAreaLabel.setVisibility(View.GONE);
            binding.maxAreaEditText.setText("");
            propertyTypeChips[2].setVisibility(View.GONE);
            propertyTypeChips[2].setChecked(false);
            propertyTypeChips[3].setVisibility(View.GONE);
            propertyTypeChips[3].setChecked(false);
        }
        else if(dealType==3) {
            // PARTNERSHIP hides almost every section, clears their values, and removes the
            // APARTMENT and COMMERCIAL_OFFICE chips (indexes 0 and 1).
            this.dealType = "PARTNERSHIP";
            binding.statusLabel.setVisibility(View.GONE);
            binding.codeLayout.setVisibility(View.GONE);
            binding.countLabel.setVisibility(View.GONE);
            binding.codeEditText.setText("");

            binding.galleryContainer.setVisibility(View.GONE);
            binding.detailsContainer.setVisibility(View.GONE);
            binding.footerContainer.setVisibility(View.GONE);
            binding.descriptionEditText.setText("");
            binding.depositEditText.setText("");
            binding.rentLabel.setVisibility(View.GONE);
            binding.chipsContainer.setVisibility(View.GONE);
            binding.searchEditText.setText("");
            binding.maxAreaEditText.setText("");
            binding.priceContainer.setVisibility(View.GONE);
            binding.toggleGroup.setVisibility(View.GONE);
            binding.toggleGroup.clearChecked();
            binding.typeContainer.setVisibility(View.GONE);
            binding.dealContainer.setVisibility(View.GONE);
            binding.regionLabel.setVisibility(View.GONE);
            binding.regionContainer.setVisibility(View.GONE);
            binding.officialChip.setChecked(false);
            binding.apartmentChip.setChecked(false);
            binding.landChip.setChecked(false);
            binding.villaChip.setChecked(false);

            binding.notesLabel.setVisibility(View.GONE);
            binding.notesLayout.setVisibility(View.GONE);
            binding.notesEditText.setText("");

            propertyTypeChips[0].setVisibility(View.GONE);
            propertyTypeChips[0].setChecked(false);
            propertyTypeChips[1].setVisibility(View.GONE);
            propertyTypeChips[1].setChecked(false);
        }

        // The property chip is unchecked and the index reset, but this.propertyType keeps its last
        // string until selectPropertyType runs again.
        if(propertyTypeIndex!=-1){
            propertyTypeChips[propertyTypeIndex].setChecked(false);
            propertyTypeIndex = -1;
        }
    }

    /**
     * For each picked URI, it looks up the file path in the MediaStore DATA column, adds the image
     * to the grid with a final argument of 0, and uploads it at once.
     */
    @Override
    public void onUrisSelected(List<? extends Uri> uris, String requestKey) {
        if(uris.size()>0){
            for (int i=0;i<uris.size();i++) {
                Uri uri = uris.get(i);

                // Get the path from the URI
                String[] proj = { MediaStore.Images.Media.DATA };
                // The first row of the query result is read as the image's path.
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                cursor.moveToFirst();
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                cursor.close();

                java.io.File file = new java.io.File(path);
                // The size is read before adding, so it equals the new item's index. Example: with
                // 4 images already in the grid, the new image lands at index 4 and uploadImage(4)
                // is called.
                int s = imagesAdapter.items.size();
                imagesAdapter.items.add(new Attachment(uris.get(i),file,0));
                imagesAdapter.notifyDataSetChanged();
                uploadImage(s);
            }
        }
    }

    /**
     * Builds a multipart request: a text part "ESTATE" typed as JSON, and an "image" part carrying
     * the grid item's file under its file name. FileEditObserver is given index i so the result
     * can be matched to that grid item.
     */
    public void uploadImage(int i){
        RequestBody entity = RequestBody.create(MediaType.parse("application/json"), "ESTATE");

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imagesAdapter.items.get(i).file);
        final MultipartBody.Part picture =MultipartBody.Part.createFormData("image", imagesAdapter.items.get(i).file.getName(), requestBody);
        pendingUploads++;
        viewModel.uploadFileAttachment(token,entity, picture).observe(this, new FileEditObserver (this,i));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 12 that carries no data shows an error toast.
        if (resultCode == RESULT_OK
                && requestCode == 12
                && null == data) {
            Toast.makeText(EditFileActivity.this, "error", Toast.LENGTH_LONG).show();
        }
    }
}
