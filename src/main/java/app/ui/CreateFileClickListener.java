/*
 * Handles clicks on a create-file screen. Mode 0 goes back, and any other mode validates the form
 * held by CreateFileActivity and submits it. Submitting reads the activity's binding fields and
 * shows errors on the input layouts or as toasts. It then turns the optional fields into nulls or
 * parsed numbers, sets the activity's uploading flag and calls the view model's createFile. A
 * FileSaveObserver watches the result and receives the same entered values. Clicks do nothing
 * while photos are uploading or while a submission is already running.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.vallatia.amlakplus.view.CreateFileActivity;

import date.PersianDate;

public final class CreateFileClickListener implements View.OnClickListener {
    /**
     * Chooses the action: 0 acts as back, any other value validates and submits.
     */
    public final int mode;
    public final CreateFileActivity activity;

    public CreateFileClickListener(CreateFileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreateFileActivity createFileActivity;
        switch (this.mode) {
            default :
                createFileActivity = this.activity;
                // A non-zero uploadCount means photos are still uploading, so submitting is
                // refused with a toast.
                boolean empty = createFileActivity.uploadCount != 0;
                if (empty) {
                    Toast.makeText(createFileActivity, "عکس در حال آپلود است.", Toast.LENGTH_SHORT).show();
                } else if (!empty && !createFileActivity.uploading) {
                    // Every check below runs even after an earlier one fails, so all errors show
                    // at once; valid only decides whether to submit.
                    boolean valid = true;
                    // The field bound as nationalIdEditText carries the owner name (it becomes
                    // ownerName below) and needs at least 3 characters.
                    if (createFileActivity.binding.nationalIdEditText.getText().toString().length() < 3) {
                        valid = false;
                        createFileActivity.binding.nationalIdLayout.setError("نام مالک باید حداقل شامل 3 کاراکتر باشد.");
                    }
                    // The birthDate field carries an optional mobile number. Empty passes;
                    // otherwise it needs at least 11 characters and must start with 09. For
                    // example, a 10-character entry fails the length check, and an 11-character
                    // entry starting with 08 fails the prefix check.
                    if (createFileActivity.binding.birthDateEditText.getText().length() != 0 && createFileActivity.binding.birthDateEditText.getText().toString().length() < 11) {
                        valid = false;
                        createFileActivity.binding.birthDateLayout.setError("موبایل باید شامل 11 رقم باشد.");
                    } else if (!(createFileActivity.binding.birthDateEditText.getText().length() == 0 || createFileActivity.binding.birthDateEditText.getText().toString().startsWith(
                            "09"))) {
                        valid = false;
                        createFileActivity.binding.birthDateLayout.setError("فرمت شماره وارد شده اشتباه است.");
                    }
                    // A chip set counts as answered if any chip is checked; the toast fires only
                    // when the loop reaches the last chip without hitting break.
                    for (int i = 0; i < createFileActivity.firstChips.length; i++) {
                        if (createFileActivity.firstChips[i].isChecked()) {
                            break;
                        } else if (i == createFileActivity.firstChips.length - 1) {
                            Toast.makeText(createFileActivity, "لطفا نوع معامله را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                            valid = false;
                        }
                    }
                    // Same rule as above, for the second chip set.
                    for (int i = 0; i < createFileActivity.secondChips.length; i++) {
                        if (createFileActivity.secondChips[i].isChecked()) {
                            break;
                        } else if (i == createFileActivity.secondChips.length - 1) {
                            Toast.makeText(createFileActivity, "لطفا نوع ملک را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                            valid = false;
                        }
                    }
                    // price must be set before submitting; its toast asks the user to pick a
                    // neighborhood.
                    if (createFileActivity.price == null) {
                        Toast.makeText(createFileActivity, "لطفا محله را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                        valid = false;
                    }
                    // The lastName field carries an optional build year. Empty passes; otherwise
                    // it must lie between 1330 and the current Persian year, so 1320 fails because
                    // it is below 1330. pendingUploads is used as a cache of that year and is
                    // filled from PersianDate on first use while it is 0.
                    if (!(createFileActivity.binding.lastNameEditText.getText().length() == 0 || (Integer.parseInt
                            (createFileActivity.binding.lastNameEditText.getText().toString()) >= 1330 && Integer.parseInt(createFileActivity.binding.lastNameEditText.getText().toString()) <= (createFileActivity.pendingUploads == 0 ? (createFileActivity.pendingUploads = new PersianDate().year) : createFileActivity.pendingUploads)))) {
                        TextInputLayout textInputLayout = createFileActivity.binding.titleLayout;
                        StringBuilder append = new StringBuilder().append("سال ساخت باید بین 1330 تا ");
                        // When the year was below 1330 the && above short-circuits before the
                        // cache is filled, so it is filled here and the message never shows 0.
                        if (createFileActivity.pendingUploads == 0) {
                            createFileActivity.pendingUploads = new PersianDate().year;
                        }
                        textInputLayout.setError(append.append(createFileActivity.pendingUploads).append(" باشد.").toString());
                        valid = false;
                    }
                    // Each optional field that is empty becomes null, so createFile receives null
                    // rather than an empty string or zero.
                    if (valid) {
                        String ownerName = createFileActivity.binding.nationalIdEditText.getText().toString();
                        String mobile = null;
                        if (createFileActivity.binding.birthDateEditText.getText().length() != 0) {
                            mobile = createFileActivity.binding.birthDateEditText.getText().toString();
                        }
                        String phone = null;
                        if (createFileActivity.binding.firstNameEditText.getText().length() != 0) {
                            phone = createFileActivity.binding.firstNameEditText.getText().toString();
                        }
                        Integer area = null;
                        if (createFileActivity.binding.phoneEditText.getText().length() != 0) {
                            area = Integer.parseInt(createFileActivity.binding.phoneEditText.getText().toString());
                        }
                        // value comes from postalCodeEditText when address is RENT and from
                        // bankNameEditText otherwise. Commas are stripped before parsing, so
                        // 1,250,000 becomes 1250000.
                        Long value = null;
                        if (createFileActivity.address.equals("RENT")) {
                            if (createFileActivity.binding.postalCodeEditText.getText().length() != 0) {
                                value = Long.parseLong(createFileActivity.binding.postalCodeEditText.getText().toString().replace(",", ""));
                            }
                        } else if (createFileActivity.binding.bankNameEditText.getText().length() != 0) {
                            value = Long.parseLong(createFileActivity.binding.bankNameEditText.getText().toString().replace(",", ""));
                        }

                        Long extra = null;
                        if (createFileActivity.binding.descriptionEditText.getText().length() != 0) {
                            extra = Long.parseLong(createFileActivity.binding.descriptionEditText.getText().toString().replace(",", ""));
                        }
                        Integer year = null;
                        if (createFileActivity.binding.lastNameEditText.getText().length() != 0) {
                            year = Integer.parseInt(createFileActivity.binding.lastNameEditText.getText().toString());
                        }
                        Integer age = null;
                        // Scans the first five buttons of the toggle group and parses the checked
                        // one's label as age. If none is checked, age stays null; if several are
                        // checked, the last one wins.
                        for (int i = 0; i < 5; i++) {
                            if (((MaterialButton) createFileActivity.binding.toggleGroup.getChildAt(i)).isChecked()) {
                                age = Integer.parseInt(((MaterialButton) createFileActivity.binding.toggleGroup.getChildAt(
                                        i)).getText().toString());
                            }
                        }
                        Integer floors = null;
                        if (createFileActivity.binding.addressEditText.getText().length() != 0) {
                            floors = Integer.parseInt(createFileActivity.binding.addressEditText.getText().toString());
                        }
                        String parking = null;
                        if (createFileActivity.binding.emailEditText.getText().length() != 0) {
                            parking = createFileActivity.binding.emailEditText.getText().toString();
                        }
                        Integer units = null;
                        if (createFileActivity.binding.notesEditText.getText().length() != 0) {
                            units = Integer.parseInt(createFileActivity.binding.notesEditText.getText().toString());
                        }
                        // featuresArray stays null when typeIds is null or empty; in the empty
                        // case the copy loop runs zero times.
                        int[] featuresArray = null;
                        if (!(createFileActivity.typeIds == null || createFileActivity.typeIds.size() == 0)) {
                            featuresArray = new int[createFileActivity.typeIds.size()];
                        }
                        if (createFileActivity.typeIds != null) {
                            for (int i = 0; i < createFileActivity.typeIds.size(); i++) {
                                featuresArray[i] = createFileActivity.typeIds.get(i).intValue();
                            }
                        }
                        // Item 0 of the image adapter is skipped, so n items give n-1 ids taken
                        // from items 1 to n-1. With one item or none, imageIds stays null and the
                        // loop below does not run.
                        int imageCount = createFileActivity.imageAdapter.items.size();
                        long[] imageIds = null;
                        if (imageCount > 1) {
                            imageIds = new long[(imageCount - 1)];
                        }
                        for (int i = 0; i < imageCount - 1; i++) {
                            if (!(imageIds[i] == -1)) {
                                imageIds[i] = createFileActivity.imageAdapter.items.get(i + 1).id;
                            }
                        }
                        // The switch state is sent as byte 1 when checked and 0 otherwise.
                        byte isParking = createFileActivity.binding.enabledSwitch.isChecked() ? (byte) 1 : (byte) 0;
                        // Clears the button label, shows the loading animation and sets uploading,
                        // so further clicks are ignored until uploading is reset.
                        createFileActivity.binding.submitButton.setText("");
                        createFileActivity.binding.loadingAnimationView.setVisibility(View.VISIBLE);
                        createFileActivity.uploading = true;
                        // Keeps only the positive image ids
                        long[] positiveImageIds;
                        // No images yields an empty array rather than null.
                        if (imageIds == null) {
                            positiveImageIds = new long[0];
                        } else {
                            // Compacts in place: ids 5, 0, 7 move to the front as 5, 7 with count
                            // 2, and only that prefix is copied out.
                            int count = 0;
                            for (int i = 0; i < imageIds.length; i++) {
                                if (imageIds[i] > 0) {
                                    imageIds[count] = imageIds[i];
                                    count++;
                                }
                            }
                            positiveImageIds = new long[count];
                            System.arraycopy(imageIds, 0, positiveImageIds, 0, count);
                        }
                        // Passes the token, the activity's selections and the parsed values. The
                        // activity is the lifecycle owner for the observer, and FileSaveObserver
                        // also receives the entered values.
                        createFileActivity.viewModel.createFile(createFileActivity.token, createFileActivity.price, ownerName, mobile, phone,
                                createFileActivity.address, createFileActivity.description, createFileActivity.status, area, value, extra, year, age,
                                floors, createFileActivity.title, parking, units, null, featuresArray, createFileActivity.flagA, createFileActivity.flagB,
                                createFileActivity.flagC, createFileActivity.flagD, (byte) 0, isParking, (byte) 0, positiveImageIds).observe(
                                createFileActivity, new FileSaveObserver(createFileActivity, ownerName, mobile, phone, area, value, extra, year, age, floors, parking, units));
                        // Returns right after submitting; the break below is reached only when
                        // validation failed or the click was ignored.
                        return;
                    }
                }
                break;
            case 0 :
                this.activity.onBackPressed();
                break;
        }
    }
}
