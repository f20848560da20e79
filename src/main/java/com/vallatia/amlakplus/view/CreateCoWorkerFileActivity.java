/*
 * Builds the form for creating a co-worker property file. onCreate checks the stored token and
 * wires text watchers, two string spinners, two rows of four chips and a three-column image grid
 * to listener objects that are handed this activity. It then shows the loading layout in place of
 * the main layout while fetchFiles runs, and CreateCoWorkerFileObserver receives the answer.
 * Images picked through ImagePickerFragment arrive in onUrisSelected, where each is resolved to a
 * file, appended to imageAdapter and uploaded at once by uploadImage. The public fields are the
 * state those listeners and observers read and write.
 */
package com.vallatia.amlakplus.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.viewModel.CreateFileActivityViewModel;

import app.ui2.CreateFileImageAdapter;
import app.ui2.RegionSpinnerAdapter;
import app.ui2.StringSpinnerAdapter;
import app.databinding.FileFormBinding;
import app.gallery.ImagePickerFragment;
import app.ui.CoWorkerDirectionListener;
import app.ui.CoWorkerFileErrorClearer;
import app.ui.CoWorkerFileImageListener;
import app.ui.CoWorkerFileSubmitListener;
import app.ui.CoWorkerFileTextWatcher;
import app.ui.CoWorkerFileTextWatcher2;
import app.ui.CoWorkerFileTypeClickListener;
import app.ui.CoWorkerPriceTextWatcher;
import app.ui.CoWorkerStatusListener;
import app.ui.CreateCoWorkerFileObserver;
import app.ui.CreateCoWorkerSpinnerListener;
import app.ui.InjectableActivity;
import app.ui.LayoutParamsUtil;
import app.ui.PriceFormatWatcher;
import app.ui.PriceTextWatcher2;
import app.ui.UploadResultObserver;
import app.model2.Attachment;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateCoWorkerFileActivity extends InjectableActivity implements ImagePickerFragment.UriResultCallback {
    public static final int DEFAULT_FLAG = 0;
    public FileFormBinding binding;
    public RegionSpinnerAdapter attachmentAdapter;
    public CreateFileActivityViewModel viewModel;
    public CreateFileImageAdapter imageAdapter;
    /**
     * Both arrays are filled in onCreate, and the index each chip's listener carries is its
     * position in its array, so a listener can reach its chip and the others in the same row.
     */
    public Chip[] firstChips, secondChips;
    /**
     * Both start at -1, which is outside every array and adapter index.
     */
    public int selectedPosition = -1, selectedIndex = -1;
    public String region = null, status = null, title = null, description = null;
    public Integer price = null;
    /**
     * All four start at DEFAULT_FLAG (0), and nothing in this class changes them afterwards.
     */
    public byte flagU = DEFAULT_FLAG, flagV = DEFAULT_FLAG, flagW = DEFAULT_FLAG, flagX = DEFAULT_FLAG;
    public String token;
    public boolean uploading = false;
    /**
     * uploadImage increments uploadCount once for every upload it starts; this class never changes
     * pendingUploads or uploading.
     */
    public int uploadCount = 0, pendingUploads = 0;
    public SharedPreferences preferences;

    @Override
    public void onUrisSelected(List<? extends Uri> res, String imageType) {
        // An empty list does nothing.
        if (res.size() > 0) {

            for (int i = 0; i < res.size(); ++i) {
                Uri uri = res.get(i);
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first row is read, and the path is taken from it.
                cursor.moveToFirst();
                String path = cursor.getString(column_index);
                cursor.close();
                File file = new File(path);
                // The size is read before the add, so it is the new item's index. For example,
                // with two images listed the new one lands at index 2 and uploadImage(2) reads it
                // back.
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

        if (requestCode == 12 && resultCode == RESULT_OK && data == null)
            Toast.makeText(this, "error", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.vallatia.amlakplus.R.layout.activity_create_co_worker_file);
        viewModel = new ViewModelProvider(this).get(CreateFileActivityViewModel.class);
        // preferences must already be populated when onCreate reaches this line, since it is
        // dereferenced right away.
        token = preferences.getString("token", null);

        // A missing token clears all stored preferences, shows the expired-token toast, opens
        // LoginActivity and finishes every activity in this task.
        if (token == null) {
            preferences.edit().clear().apply();
            Toast.makeText(this, "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, LoginActivity.class));
            finishAffinity();
        }
        // -2 and -1 match the framework's WRAP_CONTENT and MATCH_PARENT values. Each input
        // layout's prefix view gets this sizing and start-aligned, vertically centred text.
        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.areaTextInputLayout.getPrefixTextView());
        binding.areaTextInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.priceTextInputLayout.getPrefixTextView());
        binding.priceTextInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.rentTextInputLayout.getPrefixTextView());
        binding.rentTextInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        LayoutParamsUtil.applyLayoutSize(-2, -1, binding.mortgageTextInputLayout.getPrefixTextView());
        binding.mortgageTextInputLayout.getPrefixTextView().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // The back arrow and the submit button share CoWorkerFileSubmitListener, which tells them
        // apart by the int: 0 for back, 1 for submit.
        binding.backArrowImageView.setOnClickListener(new CoWorkerFileSubmitListener(this, 0));
        binding.rentEditText.addTextChangedListener(new PriceTextWatcher2(this));
        binding.mortgageEditText.addTextChangedListener(new PriceFormatWatcher(this));
        binding.priceEditText.addTextChangedListener(new CoWorkerPriceTextWatcher(this));
        binding.areaEditText.addTextChangedListener(new CoWorkerFileTextWatcher(this));
        binding.descriptionEditText.addTextChangedListener(new CoWorkerFileErrorClearer(this));

        binding.ageEditText.addTextChangedListener(new CoWorkerFileTextWatcher2(this));
        // The direction spinner gets seven fixed labels, and CoWorkerDirectionListener receives
        // the selected position.
        final StringSpinnerAdapter directionAdapter = new StringSpinnerAdapter(this, new String[]{"جهت ملک",
                "شمالی",
                "جنوبی",
                "شرقی",
                "غربی",
                "دو نبش",
                "دو ممر"});
        binding.estateDirectionSpinner.setAdapter(directionAdapter);
        binding.estateDirectionSpinner.setOnItemSelectedListener(new CoWorkerDirectionListener(this));


        // The document-status spinner gets four fixed labels.
        final StringSpinnerAdapter statusAdapter =
                new StringSpinnerAdapter(this, new String[]{"وضعیت سند",
                        "آماده",
                        "در دست اقدام",
                        "قولنامه ای"});

        binding.docStatusSpinner.setAdapter(statusAdapter);
        binding.docStatusSpinner.setOnItemSelectedListener(new CoWorkerStatusListener(this));
        binding.spinner.setOnItemSelectedListener(new CreateCoWorkerSpinnerListener(this));
        firstChips = new Chip[]{binding.sellChip, binding.rentChip, binding.preSellChip, binding.partnershipChip};
        for (int i = 0; i < firstChips.length; i++) {
            // The last argument names the row: 0 for firstChips, 1 for secondChips.
            firstChips[i].setOnClickListener(new CoWorkerFileTypeClickListener(this, i, 0));
        }
        secondChips =
                new Chip[]{binding.apartmentChip, binding.officialChip, binding.villaChip,
                        binding.landChip};
        for (int i = 0; i < secondChips.length; i++) {
            secondChips[i].setOnClickListener(new CoWorkerFileTypeClickListener(this, i, 1));
        }
        imageAdapter = new CreateFileImageAdapter(this);
        // Three columns with right-to-left layout direction, so the first image sits in the
        // right-hand cell.
        binding.imagesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imagesRecyclerView.setHasFixedSize(true);
        binding.imagesRecyclerView.setAdapter(imageAdapter);
        binding.imagesRecyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The adapter's three callbacks share one listener class, which tells them apart by the
        // int: 0 for add, 1 for tapping an image, 2 for removing one.
        imageAdapter.addClickListener = new CoWorkerFileImageListener(this, 0);
        imageAdapter.imageClickListener = new CoWorkerFileImageListener(this, 1);
        imageAdapter.imageRemoveListener = new CoWorkerFileImageListener(this, 2);
        binding.materialButton.setOnClickListener(new CoWorkerFileSubmitListener(this, 1));

        // The form stays hidden behind the loading layout until CreateCoWorkerFileObserver handles
        // the fetchFiles result.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.mainLayout.setVisibility(View.GONE);
        viewModel.fetchFiles(token).observe(this,
                                     new CreateCoWorkerFileObserver(this, 0));
    }

    /**
     * Sends the image at position as a multipart request: a text/plain part holding "ESTATE", plus
     * the file under the form name "image" with its own file name. position must be a valid index
     * into imageAdapter.items. UploadResultObserver receives that position, so the result can be
     * tied back to its grid item.
     */
    public void uploadImage(int position) {
        RequestBody partFilename = RequestBody.create(MediaType.parse("text/plain"), "ESTATE");
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageAdapter.items.get(position).file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", imageAdapter.items.get(position).file.getName(), requestFile);
        uploadCount++;
        viewModel.uploadFileAttachment(token, partFilename, body).observe(this, new UploadResultObserver(this, position));
    }


}
