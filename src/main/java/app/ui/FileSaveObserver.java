/*
 * Reacts to the server's answer to saving a property file, on whichever screen sent the request:
 * create (action 0) or edit (action 1), each set by its own constructor. The form values are
 * captured at construction, so the local File record can be rebuilt from them once the answer
 * arrives. On OK it builds the File from the id, the activity's selections and the captured
 * values, stores it through the view model and closes the screen. UNAUTHORIZED wipes preferences
 * and returns to login, and other statuses show a toast.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.model.File;
import com.vallatia.amlakplus.view.CreateFileActivity;
import com.vallatia.amlakplus.view.EditFileActivity;

import java.util.Calendar;
import java.util.Objects;

import estatesave.EstateCreateResponse;

public final class FileSaveObserver implements Observer {
    // 0 for a newly created file, 1 for an edited one.
    public final int action;
    /**
     * Form values captured when the save was submitted; the nullable numbers become 0 when the
     * File is built.
     */
    public final String ownerName;
    public final String ownerPhone;
    public final String address;
    public final Long amount;
    public final Integer area;
    public final Long rentAmount;
    public final Integer age;
    // The bedroom count, sent as count_sleep_room.
    public final Integer unitCount;
    public final Integer floor;
    public final String description;
    public final Integer unitNumberOfFloor;
    /**
     * Holds either a CreateFileActivity or an EditFileActivity, and onChanged casts it according
     * to action.
     */
    public final Object activity;

    @Override
    public final void onChanged(Object o) {
        switch (action){
            case 0:
                CreateFileActivity activity = (CreateFileActivity) this.activity;
                EstateCreateResponse result = (EstateCreateResponse) o;
                // Fails fast on a null activity before any UI work.
                Objects.requireNonNull(activity);
                // A null result is ignored entirely, so the button text and the loading state stay
                // as they are.
                if(result != null){
                    if (result.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(activity, "توکن شما منقضی شده است", Toast.LENGTH_LONG).show();
                        // Preferences are wiped before login opens, and finishAffinity also closes
                        // the activities below this one in the task.
                        activity.preferences.edit().clear().apply();
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                    }
                    else if (result.getStatus().equals("OK")) {
                        File newFile = new File();
                        // A new file's id comes from the server response data.
                        newFile.setId(result.getData().getId());
                        newFile.setRegion(activity.region);
                        newFile.setOwnerName(ownerName);
                        newFile.setOwnerPhone(ownerPhone);
                        newFile.setAddress(address);
                        // The create screen keeps transaction type, estate type, direction and
                        // document in its address, description, status and title fields.
                        newFile.setTransactionType(activity.address);
                        newFile.setEstateType(activity.description);
                        newFile.setDirection(activity.status);
                        // Missing numbers default to zero; for example, a null area gives 0 and a
                        // null amount gives 0L.
                        newFile.setArea(area != null ? area : 0);
                        newFile.setAmount(amount != null ? amount : 0L);
                        newFile.setRentAmount(rentAmount != null ? rentAmount : 0L);
                        newFile.setAge(age != null ? age : 0);
                        newFile.setSleepRoomCount(unitCount != null ? unitCount : 0);
                        newFile.setFloor(floor != null ? floor : 0);
                        newFile.setDocument(activity.title);
                        newFile.setDescription(description);
                        newFile.setUnitNumberOfFloor(unitNumberOfFloor != null ? unitNumberOfFloor : 0);
                        // Flag mapping is flagA for elevator, flagB for parking, flagD for terrace
                        // and flagC for warehouse.
                        newFile.setHasElevator(activity.flagA);
                        newFile.setHasParking(activity.flagB);
                        newFile.setHasTerrace(activity.flagD);
                        newFile.setHasWarehouse(activity.flagC);
                        newFile.setType("PERSONAL");
                        // The creation time is the device clock at the moment the response
                        // arrives.
                        newFile.setCreatedAtFromCalendar(Calendar.getInstance());
                        // The record is stored through the view model before the screen finishes.
                        activity.viewModel.uploadFile(newFile);

                        Toast.makeText(activity, "فایل با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
                        activity.finish();
                    }
                    else if (result.getStatus().equals("VALIDATION_ERROR")) {
                        Toast.makeText(activity, "ورودی نامعتبر", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(activity, "خطای برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    }

                    // Runs after every non-null status, including UNAUTHORIZED, to restore the
                    // button and clear uploading.
                    activity.binding.submitButton.setText("ثبت فایل");
                    activity.binding.loadingAnimationView.setVisibility(View.GONE);
                    activity.uploading = false;
                }
                break;
            default:
                // Any action other than 0 takes the edit path, and the cast expects an
                // EditFileActivity.
                EditFileActivity editActivity = (EditFileActivity) this.activity;
                EstateCreateResponse finalResult = (EstateCreateResponse) o;
                Objects.requireNonNull(editActivity);
                if (finalResult != null) {
                    if (finalResult.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(editActivity, "توکن شما منقضی شده است", Toast.LENGTH_LONG).show();
                        editActivity.preferences.edit().clear().apply();
                        editActivity.startActivity(new Intent(editActivity, LoginActivity.class));
                        editActivity.finishAffinity();
                    }
                    else if (finalResult.getStatus().equals("OK")) {
                        // Unlike the create path, the success toast appears before the record is
                        // built.
                        Toast.makeText(editActivity, "فایل با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
                        File edited = new File();
                        // Reuses the id of the file being edited rather than one from the
                        // response.
                        edited.setId(editActivity.file.getId());
                        edited.setRegion(editActivity.region);
                        edited.setOwnerName(ownerName);
                        edited.setOwnerPhone(ownerPhone);
                        edited.setAddress(address);
                        edited.setTransactionType(editActivity.dealType);
                        edited.setEstateType(editActivity.propertyType);
                        edited.setDirection(editActivity.direction);
                        edited.setArea(area != null ? area : 0);
                        edited.setAmount(amount != null ? amount : 0L);
                        edited.setRentAmount(rentAmount != null ? rentAmount : 0L);
                        edited.setAge(age != null ? age : 0);
                        edited.setSleepRoomCount(unitCount != null ? unitCount : 0);
                        edited.setFloor(floor != null ? floor : 0);
                        edited.setDocument(editActivity.documentStatus);
                        edited.setDescription(description);
                        edited.setUnitNumberOfFloor(unitNumberOfFloor != null ? unitNumberOfFloor : 0);
                        // Flag mapping is firstState for elevator, secondState for parking,
                        // fourthState for terrace and thirdState for warehouse.
                        edited.setHasElevator(editActivity.firstState);
                        edited.setHasParking(editActivity.secondState);
                        edited.setHasTerrace(editActivity.fourthState);
                        edited.setHasWarehouse(editActivity.thirdState);
                        edited.setType("PERSONAL");
                        // The creation time is reset to now on every edit.
                        edited.setCreatedAtFromCalendar(Calendar.getInstance());
                        editActivity.viewModel.uploadFile(edited);
                        editActivity.finish();
                    }
                    else if (finalResult.getStatus().equals("VALIDATION_ERROR")) {
                        Toast.makeText(editActivity, "ورودی نامعتبر", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(editActivity, "خطای برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                    }

                    editActivity.binding.applyButton.setText("ویرایش فایل");
                    editActivity.binding.loadingAnimation.setVisibility(View.GONE);
                    // The edit screen resets hasButtonClick instead of an uploading flag.
                    editActivity.hasButtonClick = false;
                }
                break;
        }

    }

    /**
     * Constructor for the create screen; it fixes action to 0.
     */
    public FileSaveObserver(CreateFileActivity activity, String ownerName, String ownerPhone, String address, Integer area, Long amount, Long rentAmount, Integer age, Integer unitCount, Integer floor, String description, Integer unitNumberOfFloor) {
        this.action = 0;
        this.activity = activity;
        this.ownerName = ownerName;
        this.ownerPhone = ownerPhone;
        this.address = address;
        this.area = area;
        this.amount = amount;
        this.rentAmount = rentAmount;
        this.age = age;
        this.unitCount = unitCount;
        this.floor = floor;
        this.description = description;
        this.unitNumberOfFloor = unitNumberOfFloor;
    }

    /**
     * Constructor for the edit screen with the same parameters; it fixes action to 1.
     */
    public FileSaveObserver(EditFileActivity activity, String ownerName, String ownerPhone, String address, Integer area, Long amount, Long rentAmount, Integer age, Integer unitCount, Integer floor, String description, Integer unitNumberOfFloor) {
        this.action = 1;
        this.activity = activity;
        this.ownerName = ownerName;
        this.ownerPhone = ownerPhone;
        this.address = address;
        this.area = area;
        this.amount = amount;
        this.rentAmount = rentAmount;
        this.age = age;
        this.unitCount = unitCount;
        this.floor = floor;
        this.description = description;
        this.unitNumberOfFloor = unitNumberOfFloor;
    }
}
