/*
 * Observer that fills CreateFileActivity from two server responses. Type 0 takes a facilities
 * response and builds a grid of chips; any other type takes a regions response and sets the
 * spinner adapter. Both paths count non-null responses in the activity's shared loadedCount and
 * reveal section three once it reaches 2; the facilities path also reveals it for any non-null
 * response. A null value is ignored and not counted. An unauthorized status clears preferences,
 * opens LoginActivity and finishes the task's activities.
 */
package app.ui;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.CreateFileActivity;

import property.FacilitiesResponse;
import region.RegionsResponse;
import app.ui2.RegionSpinnerAdapter;

import java.util.Arrays;
import java.util.Objects;

public final class CreateFileObserver implements Observer {
    // Selects which response type this observer handles.
    public final int type;
    public final CreateFileActivity activity;

    public CreateFileObserver(CreateFileActivity createFileActivity, int i) {
        this.type = i;
        this.activity = createFileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Fixed values for the row and count checks: i2 is 2 (both loads done, or remainder two),
        // i3 is 3 (chips per row), and i4 is 1 (remainder one, or the offset to the last index).
        int i2 = 2;
        int i3 = 3;
        int i4 = 1;
        switch (this.type) {
            case 0:
                CreateFileActivity createFileActivity = this.activity;
                FacilitiesResponse facilitiesResponse = (FacilitiesResponse) obj;
                int i5 = CreateFileActivity.DEFAULT_FLAG;
                Objects.requireNonNull(createFileActivity);
                if (facilitiesResponse != null) {
                    // Counted before the status is checked, so an error response still counts
                    // toward the two loads.
                    createFileActivity.loadedCount++;
                    if (facilitiesResponse.getStatus().equals("NETWORK_ERROR") || facilitiesResponse.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(createFileActivity, "خطای برقراری ارتباط با سرور", 1).show();
                    } else if (!facilitiesResponse.getStatus().equals("UNAUTHORIZED")) {
                        if (facilitiesResponse.getStatus().equals("OK")) {
                            // addAll appends to whatever typeItems already holds, and thirdChips
                            // is sized from the whole list, so chip indices match list positions.
                            createFileActivity.typeItems.addAll(Arrays.asList(facilitiesResponse.getData()));
                            createFileActivity.thirdChips = new Chip[createFileActivity.typeItems.size()];
                            // Placeholder row that is never added: index 0 always opens a fresh
                            // row, and with an empty list the loop does not run, so no row
                            // appears.
                            LinearLayout linearLayout = new LinearLayout(createFileActivity.binding.getRoot().getContext());
                            for (int i6 = 0; i6 < createFileActivity.typeItems.size(); i6++) {
                                // Three chips per row
                                if (i6 % i3 == 0) {
                                    // Each row is a horizontal LinearLayout (orientation 0) of
                                    // full width and wrap-content height (-1, -2), appended to
                                    // addressLayout.
                                    linearLayout = new LinearLayout(createFileActivity.binding.getRoot().getContext());
                                    linearLayout.setOrientation(0);
                                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                                    createFileActivity.binding.addressLayout.addView(linearLayout);
                                }
                                // Pad the last row with invisible chips
                                if (createFileActivity.typeItems.size() % 3 == i4 && i6 == createFileActivity.typeItems.size() - i4) {
                                    // Example with 7 items: 7 % 3 == 1 and index 6 opens a new
                                    // row, so two invisible chips go in first and that row reads
                                    // invisible, invisible, visible.
                                    Chip chip = (Chip) createFileActivity.inflater.inflate(R.layout.facilities_chip, createFileActivity.binding.addressLayout, false);
                                    // INVISIBLE (4) hides the chip but keeps its layout space,
                                    // unlike GONE.
                                    chip.setVisibility(4);
                                    linearLayout.addView(chip);
                                    Chip chip2 = (Chip) createFileActivity.inflater.inflate(R.layout.facilities_chip, createFileActivity.binding.addressLayout, false);
                                    chip2.setVisibility(4);
                                    linearLayout.addView(chip2);
                                }
                                if (createFileActivity.typeItems.size() % 3 == i2 && i6 == createFileActivity.typeItems.size() - i4) {
                                    // Example with 8 items: 8 % 3 == 2 and at index 7 the row
                                    // already holds item 6, so it reads visible, invisible,
                                    // visible.
                                    Chip chip3 = (Chip) createFileActivity.inflater.inflate(R.layout.facilities_chip, createFileActivity.binding.addressLayout, false);
                                    chip3.setVisibility(4);
                                    linearLayout.addView(chip3);
                                }
                                Chip chip4 = (Chip) createFileActivity.inflater.inflate(R.layout.facilities_chip, createFileActivity.binding.addressLayout, false);
                                chip4.setText(createFileActivity.typeItems.get(i6).getTitle());
                                linearLayout.addView(chip4);
                                // Each visible chip is stored at its list index, and its click
                                // listener is built with that same index.
                                createFileActivity.thirdChips[i6] = chip4;
                                createFileActivity.thirdChips[i6].setOnClickListener(new CreateFileClickListener2(createFileActivity, i6, 2));
                            }
                            // Both loads are done: hide the loading layout (8 is GONE) and show
                            // section three (0 is VISIBLE).
                            if (createFileActivity.loadedCount == i2) {
                                createFileActivity.binding.loadingLayout.setVisibility(8);
                                createFileActivity.binding.sectionThreeLayout.setVisibility(0);
                            }
                        }
                    } else {
                        Toast.makeText(createFileActivity, "توکن شما منقضی شده است", 1).show();
                        // All stored preferences are cleared before LoginActivity starts;
                        // finishAffinity then closes this activity and those below it in the task
                        // that share its affinity.
                        createFileActivity.preferences.edit().clear().apply();
                        createFileActivity.startActivity(new Intent(createFileActivity, LoginActivity.class));
                        createFileActivity.finishAffinity();
                    }
                    // Runs for every non-null facilities response whatever its status, so section
                    // three shows even while the regions load is pending or has failed.
                    createFileActivity.binding.sectionThreeLayout.setVisibility(0);
                    createFileActivity.binding.loadingLayout.setVisibility(8);
                    return;
                } else {
                    return;
                }
            default:
                CreateFileActivity createFileActivity2 = this.activity;
                RegionsResponse apiResponse = (RegionsResponse) obj;
                int i7 = CreateFileActivity.DEFAULT_FLAG;
                Objects.requireNonNull(createFileActivity2);
                if (apiResponse != null) {
                    // Same shared counter as the facilities path, so the two loads can finish in
                    // either order.
                    createFileActivity2.loadedCount++;
                    if (apiResponse.getStatus().equals("NETWORK_ERROR") || apiResponse.getStatus().equals("UNKNOWN_ERROR")) {
                        Toast.makeText(createFileActivity2, "خطای برقراری ارتباط با سرور", 1).show();
                    } else if (apiResponse.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(createFileActivity2, "توکن شما منقضی شده است", 1).show();
                        createFileActivity2.preferences.edit().clear().apply();
                        createFileActivity2.startActivity(new Intent(createFileActivity2, LoginActivity.class));
                        createFileActivity2.finishAffinity();
                    } else if (apiResponse.getStatus().equals("OK")) {
                        // Each OK response builds a fresh adapter from the regions data and
                        // replaces any earlier one on typeSpinner.
                        createFileActivity2.attachmentAdapter = new RegionSpinnerAdapter(createFileActivity2, apiResponse.getData());
                        createFileActivity2.binding.typeSpinner.setAdapter(createFileActivity2.attachmentAdapter);
                        // Only an OK regions response can reveal section three from this path; on
                        // error statuses the loading layout is left as it is.
                        if (createFileActivity2.loadedCount == 2) {
                            createFileActivity2.binding.loadingLayout.setVisibility(8);
                            createFileActivity2.binding.sectionThreeLayout.setVisibility(0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
