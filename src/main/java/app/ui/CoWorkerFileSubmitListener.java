/*
 * Click handler for CreateCoWorkerFileActivity whose behaviour is fixed by kind at construction:
 * kind 0 acts as a back button, and any other kind validates the form and submits it. Submission
 * reads its inputs from the activity's binding, chips, image adapter and fields. It then writes
 * the flag fields and the uploading state back onto the activity, calls viewModel.createFile and
 * observes the result with a CreateCoWorkerFileObserver of kind 1. Submission is refused while
 * images are still uploading or while a previous submit is in flight.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

import date.PersianDate;

public final class CoWorkerFileSubmitListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 goes back, any other value submits.
     */
    public final int kind;
    public final CreateCoWorkerFileActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                CreateCoWorkerFileActivity activity = this.activity;
                // Kind 0 does nothing else, so no validation runs.
                activity.onBackPressed();
                return;
            }
            default: {
                CreateCoWorkerFileActivity requestActivity = this.activity;
                // A nonzero uploadCount means image uploads are unfinished, so the form is not
                // sent and only a toast is shown.
                if (requestActivity.uploadCount != 0) {
                    Toast.makeText(requestActivity, "عکس در حال آپلود است.", Toast.LENGTH_SHORT).show();
                } else if (!requestActivity.uploading) {
                    boolean isValid = true;
                    // The loop advances only while chips are unchecked, so it stops at the first
                    // checked chip. Reaching the last index means none is checked: with 3
                    // unchecked chips, i3 reaches 2 and the toast fires. With zero chips the loop
                    // never runs and isValid stays true.
                    for (int i3 = 0; i3 < requestActivity.firstChips.length && !requestActivity.firstChips[i3].isChecked(); i3++) {
                        if (i3 == requestActivity.firstChips.length - 1) {
                            Toast.makeText(requestActivity, "لطفا نوع معامله را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                            isValid = false;
                        }
                    }
                    // Same rule as the loop above, applied to secondChips, with its own toast.
                    for (int i4 = 0; i4 < requestActivity.secondChips.length && !requestActivity.secondChips[i4].isChecked(); i4++) {
                        if (i4 == requestActivity.secondChips.length - 1) {
                            Toast.makeText(requestActivity, "لطفا نوع ملک را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                            isValid = false;
                        }
                    }
                    // Every check runs and shows its own toast, so several messages can appear
                    // from one click.
                    if (requestActivity.price == null) {
                        Toast.makeText(requestActivity, "لطفا محله را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                        isValid = false;
                    }
                    // The build year, when given, must lie between 1330 and the current year
                    if (requestActivity.binding.ageEditText.getText().length() == 0 || (Integer.parseInt(requestActivity.binding.ageEditText.getText().toString()) >= 1330 && Integer.parseInt(requestActivity.binding.ageEditText.getText().toString()) <= (requestActivity.pendingUploads != 0 ? requestActivity.pendingUploads : (requestActivity.pendingUploads = new PersianDate().year)))) {
                        // The year check gates this block, so a bad year sets the error even when
                        // other checks passed. A good year still sends nothing unless isValid
                        // survived every check.
                        if (isValid) {
                            // Falls back to a fixed default text when no last_name is stored in
                            // preferences.
                            String name = requestActivity.preferences.getString("last_name", "نامشخص");
                            // Each optional input becomes null when its field is empty, so
                            // createFile receives null rather than 0 or an empty string.
                            String phone = requestActivity.binding.editText.getText().length() != 0 ? requestActivity.binding.editText.getText().toString() : null;
                            Integer area = requestActivity.binding.areaEditText.getText().length() != 0 ? Integer.valueOf(Integer.parseInt(requestActivity.binding.areaEditText.getText().toString())) : null;
                            Long rentValue = null;
                            // For RENT, rentValue comes from the mortgage field; for any other
                            // region it comes from the price field. Commas are stripped before
                            // parsing, e.g. "1,500,000" gives 1500000L.
                            if (requestActivity.region.equals("RENT")) {
                                if (requestActivity.binding.mortgageEditText.getText().length() != 0) {
                                    rentValue = Long.valueOf(Long.parseLong(requestActivity.binding.mortgageEditText.getText().toString().replace(",", "")));
                                }
                            } else if (requestActivity.binding.priceEditText.getText().length() != 0) {
                                rentValue = Long.valueOf(Long.parseLong(requestActivity.binding.priceEditText.getText().toString().replace(",", "")));
                            }
                            // Read regardless of region, with the same comma stripping.
                            Long parentPrice = requestActivity.binding.rentEditText.getText().length() != 0 ? Long.valueOf(Long.parseLong(requestActivity.binding.rentEditText.getText().toString().replace(",", ""))) : null;
                            Integer year = requestActivity.binding.ageEditText.getText().length() != 0 ? Integer.valueOf(Integer.parseInt(requestActivity.binding.ageEditText.getText().toString())) : null;
                            Integer floorCount = null;
                            // Only the first five children of roomsToggleGroup are checked and
                            // there is no break, so the last checked button wins. If buttons 1 and
                            // 3 are checked, the number on button 3 is used.
                            for (int i5 = 0; i5 < 5; i5++) {
                                if (((MaterialButton) requestActivity.binding.roomsToggleGroup.getChildAt(i5)).isChecked()) {
                                    floorCount = Integer.valueOf(Integer.parseInt(((MaterialButton) requestActivity.binding.roomsToggleGroup.getChildAt(i5)).getText().toString()));
                                }
                            }
                            Integer floor = requestActivity.binding.editText2.getText().length() != 0 ? Integer.valueOf(Integer.parseInt(requestActivity.binding.editText2.getText().toString())) : null;
                            String description = requestActivity.binding.descriptionEditText.getText().length() != 0 ? requestActivity.binding.descriptionEditText.getText().toString() : null;
                            Integer units = requestActivity.binding.unitOfFloorEditText.getText().length() != 0 ? Integer.valueOf(Integer.parseInt(requestActivity.binding.unitOfFloorEditText.getText().toString())) : null;
                            int attachmentSize = requestActivity.imageAdapter.items.size();
                            // The first adapter item is skipped
                            long[] attachmentIds = attachmentSize > 1 ? new long[attachmentSize - 1] : null;
                            // With 4 adapter items the array has 3 slots, filled from items 1 to
                            // 3. With 0 or 1 item, attachmentIds stays null and the loop bound is
                            // at most 0, so it never indexes it.
                            for (int i6 = 0; i6 < attachmentSize - 1; i6++) {
                                attachmentIds[i6] = requestActivity.imageAdapter.items.get(i6 + 1).id;
                            }
                            // The four chip states are stored on the activity as 1 or 0 bytes and
                            // passed to createFile in this order.
                            requestActivity.flagU = (byte) (requestActivity.binding.chip.isChecked() ? 1 : 0);
                            requestActivity.flagV = (byte) (requestActivity.binding.chip2.isChecked() ? 1 : 0);
                            requestActivity.flagW = (byte) (requestActivity.binding.chip4.isChecked() ? 1 : 0);
                            requestActivity.flagX = (byte) (requestActivity.binding.chip3.isChecked() ? 1 : 0);
                            // The button text is cleared and the loading view shown so the request
                            // is visibly in progress. uploading then blocks further submits.
                            requestActivity.binding.materialButton.setText("");
                            requestActivity.binding.loadingView.setVisibility(View.VISIBLE);
                            requestActivity.uploading = true;
                            // The LiveData result is observed with the activity as lifecycle
                            // owner, so the observer stops when the activity is destroyed.
                            requestActivity.viewModel.createFile(requestActivity.token, requestActivity.price, name, null, phone, requestActivity.region, requestActivity.status, requestActivity.title, area, rentValue, parentPrice, year, floorCount, floor, requestActivity.description, description, units, null, null, requestActivity.flagU, requestActivity.flagV, requestActivity.flagW, requestActivity.flagX, (byte) 0, (byte) 0, (byte) 1, attachmentIds).observe(requestActivity, new CreateCoWorkerFileObserver(requestActivity, 1));
                        }
                    } else {
                        // Only the build-year error is shown here. The other checks are not run on
                        // this path.
                        TextInputLayout textInputLayout = requestActivity.binding.ageTextInputLayout;
                        StringBuilder append = new StringBuilder().append("سال ساخت باید بین 1330 تا ");
                        // This repeats the lazy fill of pendingUploads so the error text shows the
                        // same upper bound the check used.
                        if (requestActivity.pendingUploads != 0) {
                            requestActivity.pendingUploads = requestActivity.pendingUploads;
                        } else {
                            requestActivity.pendingUploads = new PersianDate().year;
                        }
                        textInputLayout.setError(append.append(requestActivity.pendingUploads).append(" باشد.").toString());
                    }
                }
            }
        }
    }

    /**
     * kind 0 builds a back handler; any other kind builds the submit handler.
     */
    public CoWorkerFileSubmitListener(CreateCoWorkerFileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
