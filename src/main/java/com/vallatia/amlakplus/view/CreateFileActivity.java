package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.viewModel.CreateFileActivityViewModel;

import app.ui2.CreateFileImageAdapter;
import app.ui2.RegionSpinnerAdapter;
import app.ui2.StringSpinnerAdapter;
import app.databinding.FormBinding;
import entity.Facility;
import app.gallery.ImagePickerFragment;
import app.repository.CreateFileRepository;
import app.repository.PropertiesCallback;
import app.ui.CreateFileClickListener;
import app.ui.CreateFileClickListener2;
import app.ui.CreateFileItemSelectedListener;
import ui.CreateFileLastNameWatcher;
import app.ui.CreateFileObserver;
import app.ui.CreateFilePriceWatcher;
import app.ui.CreateFilePriceWatcher2;
import app.ui.CreateFileSpinnerListener;
import app.ui.CreateFileTextWatcher;
import app.ui.CreateFileTextWatcher2;
import ui.CreateFileTextWatcher3;
import app.ui.ErrorClearWatcher;
import app.ui.ErrorClearingTextWatcher;
import app.ui.FileTextWatcher;
import app.ui.HiltActivityBaseB;
import app.ui.ImagePickerHandler;
import app.ui.LayoutParamsUtil;
import app.ui.StatusSpinnerListener;
import app.ui.UploadResultObserver;
import app.model2.Attachment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Form screen for a new file. Picked image Uris arrive through
 * ImagePickerFragment.UriResultCallback, and each image is uploaded as soon as it is added.
 * Facility and file data load when the screen opens.
 */
public class CreateFileActivity extends HiltActivityBaseB implements ImagePickerFragment.UriResultCallback {

    public static final int DEFAULT_FLAG = 0;
    public FormBinding binding;
    public CreateFileActivityViewModel viewModel;
    public CreateFileImageAdapter imageAdapter;
    public Chip[] firstChips, secondChips, thirdChips;
    public RegionSpinnerAdapter attachmentAdapter;
    public LayoutInflater inflater;
    public int selectedPosition = -1, selectedIndex = -1;
    public byte flagU = DEFAULT_FLAG;
    public String token, address = null, description = null, status = null, title = null;
    public Integer price = null;
    public Region region;
    public byte flagA = DEFAULT_FLAG, flagB = DEFAULT_FLAG, flagC = DEFAULT_FLAG, flagD = DEFAULT_FLAG;
    public List<Integer> typeIds;
    public List<Facility> typeItems;
    public boolean uploading = false;
    public int uploadCount = 0, pendingUploads = 0;
    public SharedPreferences preferences;
    /**
     * How many of the two start-up requests (facilities, regions) have answered; CreateFileObserver
     * swaps the loading layout for the form once it reaches 2.
     */
    public int loadedCount = 0;

    @Override
    public void onUrisSelected(List<? extends Uri> res, String imageType) {

        // An empty list adds nothing and starts no upload.
        if (res.size() > 0) {

            for (int i = 0; i < res.size(); ++i) {
                Uri uri = res.get(i);
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // DATA column for this Uri.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String path = cursor.getString(column_index);
                cursor.close();
                File file = new File(path);
                // This is read before the add, so it is the index the new item gets. With three
                // images already in the grid, the new one is at 3 and uploadImage(3) sends it.
                int position = imageAdapter.items.size();
                imageAdapter.items.add(new Attachment(res.get(i), file, 0));
                imageAdapter.notifyDataSetChanged();
                uploadImage(position);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 12 with RESULT_OK and no data shows a toast. Every other result is
        // left to the superclass.
        if (requestCode == 12 && resultCode == RESULT_OK && data == null)
            Toast.makeText(this, "error", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The create menu's two file buttons take one navigation action to this screen; the
        // co-worker one sets isCoWorker, whose file has a screen of its own.
        if (getIntent().getBooleanExtra("isCoWorker", false)) {
            startActivity(new Intent(this, CreateCoWorkerFileActivity.class));
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, com.vallatia.amlakplus.R.layout.activity_create_file);
        viewModel = new ViewModelProvider(this).get(CreateFileActivityViewModel.class);
        // preferences is not assigned in this class and must be set before this line runs.
        token = preferences.getString("token", null);

        // With no stored token, all preferences are cleared and the login screen opens.
        // finishAffinity closes this activity and the ones below it in the task.
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
        }
        inflater = LayoutInflater.from(this);
        // The values -2 and -1 equal the LayoutParams constants WRAP_CONTENT and MATCH_PARENT.
        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.phoneLayout.getPrefixTextView());
        binding.phoneLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.bankNameLayout.getPrefixTextView());
        binding.bankNameLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.priceLayout.getPrefixTextView());
        binding.priceLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.postalCodeLayout.getPrefixTextView());
        binding.postalCodeLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);


        // The second argument selects the action in the shared listener: 0 here, and 1 for the
        // submit button.
        binding.avatarImageView.setOnClickListener(new CreateFileClickListener(this, 0));
        binding.descriptionEditText.addTextChangedListener(new CreateFileTextWatcher(this));
        binding.postalCodeEditText.addTextChangedListener(new CreateFilePriceWatcher(this));
        binding.bankNameEditText.addTextChangedListener(new CreateFilePriceWatcher2(this));
        binding.birthDateEditText.addTextChangedListener(new FileTextWatcher(this));
        binding.nationalIdEditText.addTextChangedListener(new CreateFileTextWatcher3(this));
        binding.phoneEditText.addTextChangedListener(new ErrorClearWatcher(this));
        binding.emailEditText.addTextChangedListener(new ErrorClearingTextWatcher(this));


        binding.firstNameEditText.addTextChangedListener(new CreateFileTextWatcher2(this));

        binding.lastNameEditText.addTextChangedListener(new CreateFileLastNameWatcher(this));

        // Entry 0 is the heading text, and the six directions follow at indexes 1 to 6.
        final StringSpinnerAdapter stateAdapter = new StringSpinnerAdapter(this, new String[]{"جهت ملک",
                "شمالی",
                "جنوبی",
                "شرقی",
                "غربی",
                "دو نبش",
                "دو ممر"});

        binding.stateSpinner.setAdapter(stateAdapter);
        binding.stateSpinner.setOnItemSelectedListener(new CreateFileItemSelectedListener(this));

        // Entry 0 is the heading text, and the three document states are at indexes 1 to 3.
        final StringSpinnerAdapter statusAdapter =
                new StringSpinnerAdapter(this, new String[]{"وضعیت سند",
                        "آماده",
                        "در دست اقدام",
                        "قولنامه ای"});

        binding.citySpinner.setAdapter(statusAdapter);
        binding.citySpinner.setOnItemSelectedListener(new StatusSpinnerListener(this));
        binding.typeSpinner.setOnItemSelectedListener(new CreateFileSpinnerListener(this));
        // Each chip passes its array index to its listener, and the last argument marks the group:
        // 0 here, 1 for secondChips. Reordering an array changes what each chip reports.
        firstChips = new Chip[]{binding.notifyChip, binding.activeChip, binding.optionFourChip, binding.optionThreeChip};
        for (int i = 0; i < firstChips.length; i++) {
            firstChips[i].setOnClickListener(new CreateFileClickListener2(this, i, 0));
        }
        secondChips = new Chip[]{binding.maleChip, binding.optionTwoChip, binding.featuredChip, binding.optionOneChip};
        for (int i = 0; i < secondChips.length; i++) {
            secondChips[i].setOnClickListener(new CreateFileClickListener2(this, i, 1));
        }
        imageAdapter = new CreateFileImageAdapter(this);
        binding.itemsRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Passing false lets the grid's size follow its content as images are added or removed.
        binding.itemsRecyclerView.setHasFixedSize(false);
        binding.itemsRecyclerView.setAdapter(imageAdapter);
        // The grid is laid out right to left, so the first image sits at the right edge.
        binding.itemsRecyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // One listener class serves three modes: 0 for add, 1 for item click, 2 for remove.
        imageAdapter.addClickListener = new ImagePickerHandler(this, 0);
        imageAdapter.imageClickListener = new ImagePickerHandler(this, 1);
        imageAdapter.imageRemoveListener = new ImagePickerHandler(this, 2);
        binding.submitButton.setOnClickListener(new CreateFileClickListener(this, 1));
        // The list starts with four fixed facilities, with ids -1 to -4, before any server data is
        // loaded.
        typeItems = new ArrayList<>();
        typeItems.add(new Facility(-1, "انباری"));
        typeItems.add(new Facility(-2, "پارکینگ"));
        typeItems.add(new Facility(-3, "آسانسور"));
        typeItems.add(new Facility(-4, "تراس"));


        // The loading layout is shown and section three hidden while the two requests below are
        // pending.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.sectionThreeLayout.setVisibility(View.GONE);
        flagU = DEFAULT_FLAG;
        CreateFileRepository repository = viewModel.fileRepository;
        MutableLiveData propertiesLiveData = new MutableLiveData<>();
        // This call goes straight to the repository's api, with the token sent as a Bearer value.
        // Its callback gets propertiesLiveData, which is observed on the next line.
        repository.service.getProperties("Bearer " + token).enqueue(new PropertiesCallback(repository, propertiesLiveData));
        propertiesLiveData.observe(this, new CreateFileObserver(this, 0));
        // Both observers are instances of one class: mode 0 handles properties and mode 1 handles
        // files. Both stop with this activity's lifecycle.
        viewModel.fetchFiles(token).observe(this,
                                     new CreateFileObserver(this, 1));
    }

    /**
     * Sends the image at position as a multipart request with a text part "ESTATE" and an "image"
     * part named after the file. position must index imageAdapter.items, and the observer uses it
     * to map the result back.
     */
    public void uploadImage(int position) {
        RequestBody partFilename = RequestBody.create(MediaType.parse("text/plain"), "ESTATE");
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageAdapter.items.get(position).file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", imageAdapter.items.get(position).file.getName(), requestFile);
        // The count is raised before the request is made, so it includes uploads still in flight.
        uploadCount++;
        viewModel.uploadFileAttachment(token, partFilename, body).observe(this, new UploadResultObserver(this, position));
    }


}
