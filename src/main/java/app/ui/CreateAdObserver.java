/*
 * One LiveData observer class serves three responses for the ad screen, chosen by type. Type 0
 * handles the post-structure response that builds the form, type 1 the result of sending a new ad,
 * and any other value the result of sending an edit. All three map the status string the same way:
 * UNAUTHORIZED wipes stored preferences and restarts at login, other failures show a short toast,
 * and NOT_ACCESS closes the screen. For type 0, an OK response with an active section fills and
 * wires the whole form. When useFor is 1, it also preloads the form from editingAd. Null values
 * are ignored.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.CreateAdActivity;

import androidx.lifecycle.Observer;

import nc.StatusResponse;
import app.response3.ApiResponse;
import app.response3.DivarSection;
import app.ui2.RegionSpinnerAdapter;

import java.util.Arrays;
import java.util.Objects;

public final class CreateAdObserver implements Observer {
    /**
     * Fixed at construction; selects which of the three response branches below onChanged runs.
     */
    public final int type;
    public final CreateAdActivity activity;

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        CreateAdActivity createAdActivity = this.activity;
        switch (i) {
            case 0:
                // The LiveData carries an untyped value, so the cast to ApiResponse depends on
                // this observer being registered with type 0 only on the structure response.
                ApiResponse postStructure = (ApiResponse) obj;
                int i2 = CreateAdActivity.defaultIndex;
                Objects.requireNonNull(createAdActivity);
                if (postStructure != null) {
                    // finishAffinity closes this activity and the ones beneath it in the task.
                    // After the preferences are cleared and login is started, Back cannot return
                    // to a screen that still relies on the expired token.
                    if (postStructure.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.your_token_has_expired), 0).show();
                        createAdActivity.prefs.edit().clear().apply();
                        createAdActivity.startActivity(new Intent(createAdActivity, LoginActivity.class));
                        createAdActivity.finishAffinity();
                        return;
                    } else if (postStructure.getStatus().equals("ERROR") || postStructure.getStatus().equals("UNKNOWN_ERROR") || postStructure.getStatus().equals("NETWORK_ERROR")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.server_connection_error), 0).show();
                        createAdActivity.finish();
                        return;
                    } else if (postStructure.getStatus().equals("NOT_ACCESS")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.you_have_not_access_to_this_page), 0).show();
                        createAdActivity.finish();
                        return;
                    } else if (postStructure.getStatus().equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.internal_server_error), 0).show();
                        createAdActivity.finish();
                        return;
                    } else if (postStructure.getStatus().equals("OK")) {
                        DivarSection section = postStructure.getData().getDivar().getSection();
                        Objects.requireNonNull(postStructure.getData().getDivar());
                        // Whether the section is active decides between showing the form and
                        // closing the screen with a toast, as handled further down.
                        if (section.isActive()) {
                            // The adapter is kept on the activity as well as set on the spinner,
                            // so the edit path below can turn the ad's district id into a spinner
                            // position.
                            RegionSpinnerAdapter regionSpinnerAdapter = new RegionSpinnerAdapter(createAdActivity, section.getRegions());
                            createAdActivity.regionAdapter = regionSpinnerAdapter;
                            createAdActivity.binding.spinner1.setAdapter(regionSpinnerAdapter);
                            // Tags 2, 3 and 4 select branches inside CreateAdClickListener. The
                            // seller and apartment buttons start out in the grey unselected colors
                            // until one is clicked.
                            createAdActivity.binding.buyerButton.setOnClickListener(new CreateAdClickListener(createAdActivity, 2));
                            createAdActivity.binding.sellerButton.setBackgroundColor(Color.parseColor("#EBEEF0"));
                            createAdActivity.binding.sellerButton.setTextColor(Color.parseColor("#7C7C7C"));
                            createAdActivity.binding.roomNumberTextView.setVisibility(8);
                            createAdActivity.binding.spinner5.setVisibility(8);
                            createAdActivity.binding.sellerButton.setOnClickListener(new CreateAdClickListener(createAdActivity, 3));
                            createAdActivity.binding.buildingTypeApartmentButton.setBackgroundColor(Color.parseColor("#EBEEF0"));
                            createAdActivity.binding.buildingTypeApartmentButton.setTextColor(Color.parseColor("#7C7C7C"));
                            createAdActivity.binding.buildingTypeApartmentButton.setOnClickListener(new CreateAdClickListener(createAdActivity, 4));
                            // Facilities from the response are appended only when useFor is 0 (a
                            // new ad). For editing, extraOptions is used exactly as it already
                            // stands.
                            if (createAdActivity.useFor == 0) {
                                createAdActivity.extraOptions.addAll(Arrays.asList(postStructure.getData().getFacilities()));
                            }
                            // featureChips has one slot per option, so index i3 is the same in
                            // extraOptions, featureChips and the CreateAdClickListener2 attached
                            // to each chip.
                            Chip[] chipArr = new Chip[createAdActivity.extraOptions.size()];
                            createAdActivity.featureChips = chipArr;
                            int i3 = 0;
                            LinearLayout linearLayout = new LinearLayout(createAdActivity.binding.featureEditTextLayout.getContext());
                            // Facility chips are laid out three per row; the last row is padded with invisible chips
                            while (i3 < createAdActivity.extraOptions.size()) {
                                // Every third option starts a new horizontal row (orientation 0)
                                // that matches the parent's width, wraps its content's height and
                                // is appended to parkingQuantityLayout.
                                if (i3 % 3 == 0) {
                                    linearLayout = new LinearLayout(createAdActivity.binding.featureEditTextLayout.getContext());
                                    linearLayout.setOrientation(0);
                                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                                    createAdActivity.binding.parkingQuantityLayout.addView(linearLayout);
                                }
                                // The padding is inserted before the last real chip, and INVISIBLE
                                // (4) keeps its space, unlike GONE. With 7 options, index 6 opens
                                // row 3, so the row becomes two invisible chips and then chip 6.
                                // With 8 options, the row is chip 6, one invisible chip, then chip
                                // 7.
                                if (createAdActivity.extraOptions.size() % 3 == 1 && i3 == createAdActivity.extraOptions.size() - 1) {
                                    Chip chip = (Chip) createAdActivity.inflater.inflate(R.layout.facilities_chip, createAdActivity.binding.parkingQuantityLayout, false);
                                    chip.setVisibility(4);
                                    linearLayout.addView(chip);
                                    Chip chip2 = (Chip) createAdActivity.inflater.inflate(R.layout.facilities_chip, createAdActivity.binding.parkingQuantityLayout, false);
                                    chip2.setVisibility(4);
                                    linearLayout.addView(chip2);
                                }
                                if (createAdActivity.extraOptions.size() % 3 == 2 && i3 == createAdActivity.extraOptions.size() - 1) {
                                    Chip chip3 = (Chip) createAdActivity.inflater.inflate(R.layout.facilities_chip, createAdActivity.binding.parkingQuantityLayout, false);
                                    chip3.setVisibility(4);
                                    linearLayout.addView(chip3);
                                }
                                // Each real chip is created without being attached to a parent,
                                // because it is added to the current row rather than straight to
                                // parkingQuantityLayout.
                                Chip chip4 = (Chip) createAdActivity.inflater.inflate(R.layout.facilities_chip, createAdActivity.binding.parkingQuantityLayout, false);
                                chip4.setText(createAdActivity.extraOptions.get(i3).getTitle());
                                linearLayout.addView(chip4);
                                createAdActivity.featureChips[i3] = chip4;
                                chip4.setOnClickListener(new CreateAdClickListener2(createAdActivity, i3, 2));
                                i3++;
                            }
                            // In edit mode the buyer/seller toggle is hidden, and each field is
                            // set from editingAd.
                            if (createAdActivity.useFor == 1) {
                                createAdActivity.binding.buyerTextView.setVisibility(8);
                                createAdActivity.binding.buyerSellerToggleButton.setVisibility(8);
                                String str = createAdActivity.editingAd.getTransactionType();
                                Objects.requireNonNull(str);
                                int c = -1;
                                // The string is first turned into a case number and then into a
                                // category index: SALE 0, RENT 1, PRESELL 2, PARTNERSHIP 3, the
                                // same order as the type chips. An unknown value leaves c at -1,
                                // so no category is selected. A null value throws
                                // NullPointerException at requireNonNull.
                                switch (str) {
                                    case "PARTNERSHIP":
                                        c = 0;
                                        break;
                                    case "RENT":
                                        c = 1;
                                        break;
                                    case "SALE":
                                        c = 2;
                                        break;
                                    case "PRESELL":
                                        c = 3;
                                        break;
                                }
                                switch (c) {
                                    case 0:
                                        createAdActivity.onCategorySelected(3);
                                        break;
                                    case 1:
                                        createAdActivity.onCategorySelected(1);
                                        break;
                                    case 2:
                                        createAdActivity.onCategorySelected(0);
                                        break;
                                    case 3:
                                        createAdActivity.onCategorySelected(2);
                                        break;
                                }
                                String str2 = createAdActivity.editingAd.getEstateType();
                                Objects.requireNonNull(str2);
                                int c2 = -1;
                                // Estate types map to sub-category indexes in status-chip order:
                                // APARTMENT 0, COMMERCIAL_OFFICE 1, VILLA 2, EARTH 3. An unknown
                                // value selects nothing.
                                switch (str2) {
                                    case "COMMERCIAL_OFFICE":
                                        c2 = 0;
                                        break;
                                    case "EARTH":
                                        c2 = 1;
                                        break;
                                    case "VILLA":
                                        c2 = 2;
                                        break;
                                    case "APARTMENT":
                                        c2 = 3;
                                        break;
                                }
                                switch (c2) {
                                    case 0:
                                        createAdActivity.onSubCategorySelected(1);
                                        break;
                                    case 1:
                                        createAdActivity.onSubCategorySelected(3);
                                        break;
                                    case 2:
                                        createAdActivity.onSubCategorySelected(2);
                                        break;
                                    case 3:
                                        createAdActivity.onSubCategorySelected(0);
                                        break;
                                }
                                // The district is optional. When it is present, its id is looked
                                // up in the region adapter built above to get the spinner
                                // position.
                                if (createAdActivity.editingAd.getDistrict() != null) {
                                    createAdActivity.binding.spinner1.setSelection(createAdActivity.regionAdapter.findPositionByCode(createAdActivity.editingAd.getDistrict().getId()));
                                }
                                EditText areaEditText = createAdActivity.binding.featureEditText;
                                Integer area = createAdActivity.editingAd.getArea();
                                // str3 serves as the empty-text fallback for every nullable number
                                // below, until the description overwrites it.
                                String str3 = "";
                                areaEditText.setText(area != null ? String.valueOf(createAdActivity.editingAd.getArea()) : str3);
                                // Room-count buttons are stored in reverse order, so the count
                                // selects child 5 minus the count. For example, 2 rooms checks
                                // child 3.
                                if (createAdActivity.editingAd.getSleepRoomCount() != null) {
                                    ((MaterialButton) createAdActivity.binding.buildingTypeToggleGroup.getChildAt(5 - createAdActivity.editingAd.getSleepRoomCount().intValue())).setChecked(true);
                                }
                                createAdActivity.binding.parkingQuantityEditText.setText(createAdActivity.editingAd.getFloor() != null ? String.valueOf(createAdActivity.editingAd.getFloor()) : str3);
                                createAdActivity.binding.searchMinAreaToEditText.setText(createAdActivity.editingAd.getUnitNumberOfFloor() != null ? String.valueOf(createAdActivity.editingAd.getUnitNumberOfFloor()) : str3);
                                if (createAdActivity.editingAd.getDirection() != null) {
                                    // The raw direction is kept in extraText. Spinner positions
                                    // are NORTH 1, SOUTH 2, EAST 3, WEST 4, CONNER 5 and TWO_HEADS
                                    // 6. An unrecognised value changes no selection.
                                    String direction = createAdActivity.editingAd.getDirection();
                                    createAdActivity.extraText = direction;
                                    Objects.requireNonNull(direction);
                                    int c3 = -1;
                                    switch (direction) {
                                        case "TWO_HEADS":
                                            c3 = 0;
                                            break;
                                        case "EAST":
                                            c3 = 1;
                                            break;
                                        case "WEST":
                                            c3 = 2;
                                            break;
                                        case "NORTH":
                                            c3 = 3;
                                            break;
                                        case "SOUTH":
                                            c3 = 4;
                                            break;
                                        case "CONNER":
                                            c3 = 5;
                                            break;
                                    }
                                    switch (c3) {
                                        case 0:
                                            createAdActivity.binding.spinner4.setSelection(6);
                                            break;
                                        case 1:
                                            createAdActivity.binding.spinner4.setSelection(3);
                                            break;
                                        case 2:
                                            createAdActivity.binding.spinner4.setSelection(4);
                                            break;
                                        case 3:
                                            createAdActivity.binding.spinner4.setSelection(1);
                                            break;
                                        case 4:
                                            createAdActivity.binding.spinner4.setSelection(2);
                                            break;
                                        case 5:
                                            createAdActivity.binding.spinner4.setSelection(5);
                                            break;
                                    }
                                }
                                if (createAdActivity.editingAd.getDocument() != null) {
                                    // The raw document value is kept in descriptionText. Spinner
                                    // positions are READY 1, UNDER_CONSTRUCTION 2 and
                                    // WRITTEN_PROMISE 3, and any other value is left unselected.
                                    String buildStatus = createAdActivity.editingAd.getDocument();
                                    createAdActivity.descriptionText = buildStatus;
                                    Objects.requireNonNull(buildStatus);
                                    int c4 = -1;
                                    switch (buildStatus) {
                                        case "UNDER_CONSTRUCTION":
                                            c4 = 0;
                                            break;
                                        case "WRITTEN_PROMISE":
                                            c4 = 1;
                                            break;
                                        case "READY":
                                            c4 = 2;
                                            break;
                                    }
                                    switch (c4) {
                                        case 0:
                                            createAdActivity.binding.spinner3.setSelection(2);
                                            break;
                                        case 1:
                                            createAdActivity.binding.spinner3.setSelection(3);
                                            break;
                                        case 2:
                                            createAdActivity.binding.spinner3.setSelection(1);
                                            break;
                                    }
                                }
                                createAdActivity.binding.durationEditText.setText(createAdActivity.editingAd.getYear() != null ? String.valueOf(createAdActivity.editingAd.getYear()) : str3);
                                // The amount goes to floorNumberEditText when dealType is RENT,
                                // and to floorQuantityEditText otherwise. Only one of the two is
                                // filled.
                                if (createAdActivity.dealType.equals("RENT")) {
                                    createAdActivity.binding.floorNumberEditText.setText(createAdActivity.editingAd.getAmount() != null ? String.valueOf(createAdActivity.editingAd.getAmount()) : str3);
                                } else {
                                    createAdActivity.binding.floorQuantityEditText.setText(createAdActivity.editingAd.getAmount() != null ? String.valueOf(createAdActivity.editingAd.getAmount()) : str3);
                                }
                                createAdActivity.binding.editText9.setText(createAdActivity.editingAd.getRentAmount() != null ? String.valueOf(createAdActivity.editingAd.getRentAmount()) : str3);
                                createAdActivity.binding.searchMaxAreaFromEditText.setText(createAdActivity.editingAd.getTitle() != null ? createAdActivity.editingAd.getTitle() : str3);
                                EditText descriptionEditText = createAdActivity.binding.editText;
                                // This is the last use of str3, so reassigning it to the
                                // description here cannot affect the earlier fallbacks.
                                if (createAdActivity.editingAd.getDescription() != null) {
                                    str3 = createAdActivity.editingAd.getDescription();
                                }
                                descriptionEditText.setText(str3);
                                // The four boolean features go to fixed chip positions 0 to 3 and
                                // to the matching flags. For example, hasParking sets byteFlagTwo
                                // to 1 and checks chip 1. This needs extraOptions to hold at least
                                // four entries in that order.
                                if (createAdActivity.editingAd.hasWarehouse()) {
                                    createAdActivity.byteFlagThree = 1;
                                    createAdActivity.featureChips[0].setChecked(true);
                                }
                                if (createAdActivity.editingAd.hasParking()) {
                                    createAdActivity.byteFlagTwo = 1;
                                    createAdActivity.featureChips[1].setChecked(true);
                                }
                                if (createAdActivity.editingAd.hasElevator()) {
                                    createAdActivity.byteFlagOne = 1;
                                    createAdActivity.featureChips[2].setChecked(true);
                                }
                                if (createAdActivity.editingAd.hasTerrace()) {
                                    createAdActivity.byteFlagFour = 1;
                                    createAdActivity.featureChips[3].setChecked(true);
                                }
                            }
                            // The filled form is shown only now, after all setup, and
                            // relativeLayout9 is hidden.
                            createAdActivity.binding.featureEditTextLayout.setVisibility(0);
                            createAdActivity.binding.relativeLayout9.setVisibility(8);
                            return;
                        }
                        // For an inactive section the message depends on useFor, creating versus
                        // editing, and the screen is closed in both cases.
                        if (createAdActivity.useFor == 0) {
                            Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.you_dont_have_any_active_simcard), 0).show();
                        } else {
                            Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.you_dont_have_any_active_simcard_for_edit_ad), 0).show();
                        }
                        createAdActivity.finish();
                        return;
                    } else {
                        // A status outside the handled set does nothing, which leaves the screen
                        // in whatever state it was in.
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                // Result of sending a new ad.
                StatusResponse statusResponse = (StatusResponse) obj;
                int i4 = CreateAdActivity.defaultIndex;
                Objects.requireNonNull(createAdActivity);
                if (statusResponse != null) {
                    // The send button text, the loading animation and the loading flag are reset
                    // before the status is checked, so that after any error the user can press
                    // send again.
                    createAdActivity.binding.realEstateButton.setText(createAdActivity.getResources().getString(R.string.send_ad));
                    createAdActivity.binding.favsLotte.setVisibility(8);
                    createAdActivity.loading = false;
                    if (statusResponse.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.your_token_has_expired), 0).show();
                        createAdActivity.prefs.edit().clear().apply();
                        createAdActivity.startActivity(new Intent(createAdActivity, LoginActivity.class));
                        createAdActivity.finishAffinity();
                        return;
                    } else if (statusResponse.getStatus().equals("ERROR") || statusResponse.getStatus().equals("UNKNOWN_ERROR") || statusResponse.getStatus().equals("NETWORK_ERROR")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.server_connection_error), 0).show();
                        return;
                    } else if (statusResponse.getStatus().equals("NOT_ACCESS")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.you_have_not_access_to_this_page), 0).show();
                        createAdActivity.finish();
                        return;
                    } else if (statusResponse.getStatus().equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.internal_server_error), 0).show();
                        return;
                    } else if (statusResponse.getStatus().equals("OK")) {
                        // On success the screen is closed once the confirmation toast is shown.
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.ad_sent_successfuly), 0).show();
                        createAdActivity.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Result of sending an edit. It follows the same flow as type 1 except that the
                // success toast uses the edit message.
                StatusResponse statusResponse2 = (StatusResponse) obj;
                int i5 = CreateAdActivity.defaultIndex;
                Objects.requireNonNull(createAdActivity);
                if (statusResponse2 != null) {
                    createAdActivity.binding.realEstateButton.setText(createAdActivity.getResources().getString(R.string.send_ad));
                    createAdActivity.binding.favsLotte.setVisibility(8);
                    createAdActivity.loading = false;
                    if (statusResponse2.getStatus().equals("UNAUTHORIZED")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.your_token_has_expired), 0).show();
                        createAdActivity.prefs.edit().clear().apply();
                        createAdActivity.startActivity(new Intent(createAdActivity, LoginActivity.class));
                        createAdActivity.finishAffinity();
                        return;
                    } else if (statusResponse2.getStatus().equals("ERROR") || statusResponse2.getStatus().equals("UNKNOWN_ERROR") || statusResponse2.getStatus().equals("NETWORK_ERROR")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.server_connection_error), 0).show();
                        return;
                    } else if (statusResponse2.getStatus().equals("NOT_ACCESS")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.you_have_not_access_to_this_page), 0).show();
                        createAdActivity.finish();
                        return;
                    } else if (statusResponse2.getStatus().equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.internal_server_error), 0).show();
                        return;
                    } else if (statusResponse2.getStatus().equals("OK")) {
                        Toast.makeText(createAdActivity, createAdActivity.getResources().getString(R.string.ad_editing_sent_successfuly), 0).show();
                        createAdActivity.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * The activity reference is held for the observer's whole lifetime.
     */
    public CreateAdObserver(CreateAdActivity createAdActivity, int i) {
        this.type = i;
        this.activity = createAdActivity;
    }
}
