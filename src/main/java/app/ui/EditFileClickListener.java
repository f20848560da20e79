/*
 * Validates the edit-file form and, when every check passes, sends the edited estate to the server
 * and watches for the reply. Two guards run first: images still uploading, and a save already in
 * progress. Each field check then runs in turn and marks its layout or shows a toast without
 * stopping the others. Valid input is read into nullable locals, chip and switch states become 0/1
 * bytes, and the repository's service builds the update call. UpdateEstateCallback fills a fresh
 * LiveData that FileSaveObserver watches on the activity's lifecycle.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.model2.Attachment;
import app.repository.CreateFileRepository;
import app.repository.UpdateEstateCallback;

import com.google.android.material.button.MaterialButton;
import com.vallatia.amlakplus.view.EditFileActivity;
import com.vallatia.amlakplus.viewModel.CreateFileActivityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import saman.zamani.persiandate.PersianDate;

/**
 * Click listener for EditFileActivity: action 0 goes back, any other action
 * validates the form and sends the edited file.
 */
public final class EditFileClickListener implements View.OnClickListener {

    public final EditFileActivity activity;
    public final int action;

    public EditFileClickListener(EditFileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                int initialValue = EditFileActivity.DEFAULT_ZERO;
                this.activity.onBackPressed();
                break;
            default:
                // A non-zero pendingUploads count means images are still uploading; the click is
                // refused with a toast before any field is checked.
                if (activity.pendingUploads != 0) {
                    Toast.makeText(activity, "عکس در حال آپلود است.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // hasButtonClick is set to true just before the request below, so later taps
                // return here without sending a second update.
                if (activity.hasButtonClick) {
                    return;
                }
                boolean skipPer = true;
                // A failing check sets skipPer to false but does not stop validation, so every
                // invalid field shows its error in one pass.
                if (activity.binding.titleEditText.getText().toString().length() < 3) {
                    activity.binding.titleLayout.setError("نام مالک باید حداقل شامل 3 کاراکتر باشد.");
                    skipPer = false;
                }
                // The mobile number, read from addressEditText, is optional. An empty value
                // passes. A shorter value gets the 11-digit message, and otherwise a value not
                // starting with "09" gets the format message.
                if (activity.binding.addressEditText.getText().length() != 0 && activity.binding.addressEditText.getText().toString().length() < 11) {
                    activity.binding.addressLayout.setError("موبایل باید شامل 11 رقم باشد.");
                    skipPer = false;
                } else if (activity.binding.addressEditText.getText().length() != 0 && !activity.binding.addressEditText.getText().toString().startsWith("09")) {
                    activity.binding.addressLayout.setError("فرمت شماره وارد شده اشتباه است.");
                    skipPer = false;
                }
                // The loop continues only while chips are unchecked, so reaching the last index
                // means none is checked. With 3 chips all off, i reaches 2 and the toast shows; if
                // chip 1 is on, the loop stops at i=1. An empty array shows no toast.
                for (int i = 0; i < activity.dealTypeChips.length && !activity.dealTypeChips[i].isChecked(); i++) {
                    if (i == activity.dealTypeChips.length - 1) {
                        Toast.makeText(activity, "لطفا نوع معامله را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                        skipPer = false;
                    }
                }
                // Same scan for the property type chips, with its own toast.
                for (int i2 = 0; i2 < activity.propertyTypeChips.length && !activity.propertyTypeChips[i2].isChecked(); i2++) {
                    if (i2 == activity.propertyTypeChips.length - 1) {
                        Toast.makeText(activity, "لطفا نوع ملک را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                        skipPer = false;
                    }
                }
                // cachedId holds the chosen district id, which is sent as districtId below; null
                // means none was picked.
                if (activity.cachedId == null) {
                    Toast.makeText(activity, "لطفا محله را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                    skipPer = false;
                }
                // The build year is optional; when present it must lie between 1330 and the
                // current Persian year, inclusive. For example, 1320 fails the lower bound, and a
                // year after the current one fails the upper bound; both show the same range
                // message.
                if (activity.binding.maxAreaEditText.getText().length() != 0) {
                    boolean validYear = false;
                    if (Integer.parseInt(activity.binding.maxAreaEditText.getText().toString()) >= 1330) {
                        int builtYear = Integer.parseInt(activity.binding.maxAreaEditText.getText().toString());
                        // The current year is computed once and cached on the activity.
                        if (activity.counter == 0) {
                            activity.counter = new PersianDate().getShYear();
                        }
                        validYear = builtYear <= activity.counter;
                    }
                    if (!validYear) {
                        // A year below 1330 skips the branch above and leaves counter at 0, so the
                        // current year is fetched here too, for the range message.
                        if (activity.counter == 0) {
                            activity.counter = new PersianDate().getShYear();
                        }
                        activity.binding.maxAreaLayout.setError("سال ساخت باید بین 1330 تا " + activity.counter + " باشد.");
                        skipPer = false;
                    }
                }
                if (skipPer) {
                    String ownerName = activity.binding.titleEditText.getText().toString();
                    // Optional inputs are sent as null when empty, not as empty strings or zero.
                    // Each local takes its value from the binding field read on its line.
                    String mobile = null;
                    if (activity.binding.addressEditText.getText().length() != 0) {
                        mobile = activity.binding.addressEditText.getText().toString();
                    }
                    String address = null;
                    if (activity.binding.minAreaEditText.getText().length() != 0) {
                        address = activity.binding.minAreaEditText.getText().toString();
                    }
                    Integer area = null;
                    if (activity.binding.minPriceEditText.getText().length() != 0) {
                        area = Integer.parseInt(activity.binding.minPriceEditText.getText().toString());
                    }
                    Long price = null;
                    // Rent files take the price from descriptionEditText, and all others from
                    // codeEditText. Commas are stripped before parsing, so "2,500,000" becomes
                    // 2500000.
                    if (activity.dealType.equals("RENT")) {
                        if (activity.binding.descriptionEditText.getText().length() != 0) {
                            price = Long.parseLong(activity.binding.descriptionEditText.getText().toString().replace(",", ""));
                        }
                    } else if (activity.binding.codeEditText.getText().length() != 0) {
                        price = Long.parseLong(activity.binding.codeEditText.getText().toString().replace(",", ""));
                    }
                    Long deposit = null;
                    if (activity.binding.depositEditText.getText().length() != 0) {
                        deposit = Long.parseLong(activity.binding.depositEditText.getText().toString().replace(",", ""));
                    }
                    Integer year = null;
                    if (activity.binding.maxAreaEditText.getText().length() != 0) {
                        year = Integer.parseInt(activity.binding.maxAreaEditText.getText().toString());
                    }
                    Integer rooms = null;
                    // Checks the first five toggle buttons. If several are checked the last one
                    // wins, and its label text is parsed as the room count.
                    for (int i3 = 0; i3 < 5; i3++) {
                        if (((MaterialButton) activity.binding.toggleGroup.getChildAt(i3)).isChecked()) {
                            rooms = Integer.parseInt(((MaterialButton) activity.binding.toggleGroup.getChildAt(i3)).getText().toString());
                        }
                    }
                    Integer floor = null;
                    if (activity.binding.searchEditText.getText().length() != 0) {
                        floor = Integer.parseInt(activity.binding.searchEditText.getText().toString());
                    }
                    String description = null;
                    if (activity.binding.maxPriceEditText.getText().length() != 0) {
                        description = activity.binding.maxPriceEditText.getText().toString();
                    }
                    Integer unit = null;
                    if (activity.binding.notesEditText.getText().length() != 0) {
                        unit = Integer.parseInt(activity.binding.notesEditText.getText().toString());
                    }
                    // Collects the ids of non-null items on the server (kind 1: kept or
                    // uploaded). The list stays null, not empty, when there are none.
                    List<Long> deletedIds = null;
                    for (Attachment item : activity.imagesAdapter.items) {
                        if (item != null && item.kind == 1) {
                            if (deletedIds == null) {
                                deletedIds = new ArrayList<>();
                            }
                            deletedIds.add(item.id);
                        }
                    }
                    // The four chip states are stored on the activity as 0/1 bytes and then read
                    // back below as the elevator, terrace, warehouse and parking arguments.
                    activity.firstState = (byte) (activity.binding.officialChip.isChecked() ? 1 : 0);
                    activity.fourthState = (byte) (activity.binding.landChip.isChecked() ? 1 : 0);
                    activity.thirdState = (byte) (activity.binding.villaChip.isChecked() ? 1 : 0);
                    activity.secondState = (byte) (activity.binding.apartmentChip.isChecked() ? 1 : 0);
                    byte featureContinues = (byte) (activity.binding.availableSwitch.isChecked() ? 1 : 0);
                    // The button text is cleared, the loading animation is shown and
                    // hasButtonClick is set before the request, so a second tap stops at the guard
                    // above.
                    activity.binding.applyButton.setText("");
                    activity.binding.loadingAnimation.setVisibility(View.VISIBLE);
                    activity.hasButtonClick = true;
                    CreateFileActivityViewModel viewModel = this.activity.viewModel;
                    String token = this.activity.token;
                    long fileKey = this.activity.file.getId();
                    Integer districtId = this.activity.cachedId;
                    String dealType = this.activity.dealType;
                    String propertyType = this.activity.propertyType;
                    String documentStatus = this.activity.documentStatus;
                    String direction = this.activity.direction;
                    byte elevator = this.activity.firstState;
                    byte terrace = this.activity.fourthState;
                    byte warehouse = this.activity.thirdState;
                    byte parking = this.activity.secondState;
                    CreateFileRepository estateRepository = viewModel.fileRepository;
                    // Fails with a NullPointerException when the view model has no file
                    // repository.
                    Objects.requireNonNull(estateRepository);
                    MutableLiveData editLiveData = new MutableLiveData<>();
                    // Arguments are positional, so their order must match updateEstate. The
                    // literal null and the zero bytes are sent as fixed values, and
                    // UpdateEstateCallback pushes the result into editLiveData.
                    estateRepository.service.updateEstate("Bearer " + token, fileKey, districtId, ownerName, mobile, address, dealType, propertyType, direction, area, price, deposit, year, rooms, floor, documentStatus, description, unit, null, elevator, parking, warehouse, terrace, (byte) 0, featureContinues, (byte) 0, deletedIds).enqueue(new UpdateEstateCallback(estateRepository, editLiveData));
                    // FileSaveObserver receives the same parsed values that were sent, and is tied
                    // to the activity's lifecycle.
                    editLiveData.observe(this.activity, new FileSaveObserver(
                        activity,
                        ownerName,
                        mobile,
                        address,
                        area,
                        price,
                        deposit,
                        year,
                        rooms,
                        floor,
                        description,
                        unit
                    ));
                    return;
                }
                return;
        }
    }
}
