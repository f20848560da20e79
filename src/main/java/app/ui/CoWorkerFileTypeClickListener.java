/*
 * Handles taps on two rows of chips in CreateCoWorkerFileActivity. Mode 0 picks the deal type from
 * firstChips, and any other mode picks the property kind from secondChips. Both rows keep a single
 * selection by hand through the activity's selectedPosition and selectedIndex, where -1 means
 * nothing is chosen. Each pick writes region or status and shows or hides form sections, clearing
 * inputs that become hidden. A new deal type drops the chosen property kind, and the second row
 * refuses taps until a deal type exists, so the deal type must come first.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.view.CreateCoWorkerFileActivity;

public final class CoWorkerFileTypeClickListener implements View.OnClickListener {

    /**
     * 0 for the deal-type row; any other value for the property-kind row.
     */
    public final int mode;
    public final CreateCoWorkerFileActivity activity;
    /**
     * Position of the tapped chip inside firstChips or secondChips, and also the value that
     * selects the branch below.
     */
    public final int index;

    public CoWorkerFileTypeClickListener(CreateCoWorkerFileActivity activity, int index, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CreateCoWorkerFileActivity activity = this.activity;
                int index = this.index;
                // Tapping the chip that is already selected only checks it again, so a tap can
                // never leave the row with nothing checked.
                if (index == activity.selectedPosition) {
                    activity.firstChips[index].setChecked(true);
                } else {
                    activity.firstChips[index].setChecked(true);
                    int previousPosition = activity.selectedPosition;
                    // -1 means this is the first deal type picked, so there is no earlier chip to
                    // uncheck.
                    if (previousPosition != -1) {
                        activity.firstChips[previousPosition].setChecked(false);
                    }
                    activity.selectedPosition = index;
                    // Every section that any deal type may hide is made visible first, and the
                    // branch below then hides what the new type does not use. This undoes whatever
                    // the previous type hid; for example, going from RENT to SALE brings the price
                    // fields back.
                    activity.binding.priceTextView.setVisibility(View.VISIBLE);
                    activity.binding.priceTextInputLayout.setVisibility(View.VISIBLE);
                    activity.binding.priceToWordTextView.setVisibility(View.VISIBLE);
                    activity.binding.mortgageRentLabelsLayout.setVisibility(View.VISIBLE);
                    activity.binding.mortgageRentInputsLayout.setVisibility(View.VISIBLE);
                    activity.binding.mortgageRentToWordLayout.setVisibility(View.VISIBLE);
                    activity.binding.ageLabel.setVisibility(View.VISIBLE);
                    activity.binding.ageTextInputLayout.setVisibility(View.VISIBLE);
                    activity.binding.docStatusLabel.setVisibility(View.VISIBLE);
                    activity.binding.docStatusSpinner.setVisibility(View.VISIBLE);
                    activity.binding.linearLayout2.setVisibility(View.VISIBLE);
                    activity.binding.linearLayout.setVisibility(View.VISIBLE);
                    activity.binding.roomsTextView.setVisibility(View.VISIBLE);
                    activity.binding.roomsToggleGroup.setVisibility(View.VISIBLE);
                    activity.binding.docStatusDirectionLabelsLayout.setVisibility(View.VISIBLE);
                    activity.binding.docStatusDirectionInputsLayout.setVisibility(View.VISIBLE);
                    activity.binding.facilitiesLabel.setVisibility(View.VISIBLE);
                    activity.binding.facilitiesLayout.setVisibility(View.VISIBLE);
                    activity.binding.unitOfFloorLabel.setVisibility(View.VISIBLE);
                    activity.binding.unitOfFloorTextInputLayout.setVisibility(View.VISIBLE);
                    activity.secondChips[0].setVisibility(View.VISIBLE);
                    activity.secondChips[1].setVisibility(View.VISIBLE);
                    activity.secondChips[2].setVisibility(View.VISIBLE);
                    activity.secondChips[3].setVisibility(View.VISIBLE);

                    // SALE hides the mortgage and rent sections and empties both of their inputs.
                    if (index == 0) {
                        activity.region = "SALE";
                        activity.binding.mortgageRentLabelsLayout.setVisibility(View.GONE);
                        activity.binding.mortgageRentInputsLayout.setVisibility(View.GONE);
                        activity.binding.mortgageRentToWordLayout.setVisibility(View.GONE);
                        activity.binding.mortgageEditText.setText("");
                        activity.binding.rentEditText.setText("");
                    } else if (index == 1) {
                        activity.region = "RENT";
                        activity.binding.priceTextView.setVisibility(View.GONE);
                        activity.binding.priceTextInputLayout.setVisibility(View.GONE);
                        activity.binding.priceToWordTextView.setVisibility(View.GONE);
                        activity.binding.priceEditText.setText("");
                        activity.secondChips[3].setVisibility(View.GONE);
                        activity.secondChips[3].setChecked(false);
                    } else if (index == 2) {
                        activity.region = "PRESELL";
                        activity.binding.mortgageRentLabelsLayout.setVisibility(View.GONE);
                        activity.binding.mortgageRentInputsLayout.setVisibility(View.GONE);
                        activity.binding.mortgageRentToWordLayout.setVisibility(View.GONE);
                        activity.binding.mortgageEditText.setText("");
                        activity.binding.rentEditText.setText("");
                        activity.binding.ageLabel.setVisibility(View.GONE);
                        activity.binding.ageTextInputLayout.setVisibility(View.GONE);
                        activity.binding.docStatusSpinner.setVisibility(View.GONE);
                        activity.binding.docStatusLabel.setVisibility(View.GONE);
                        activity.binding.ageEditText.setText("");
                        activity.secondChips[2].setVisibility(View.GONE);
                        activity.secondChips[2].setChecked(false);
                        activity.secondChips[3].setVisibility(View.GONE);
                        activity.secondChips[3].setChecked(false);
                    } else if (index == 3) {
                        activity.region = "PARTNERSHIP";
                        activity.binding.priceTextView.setVisibility(View.GONE);
                        activity.binding.priceTextInputLayout.setVisibility(View.GONE);
                        activity.binding.priceToWordTextView.setVisibility(View.GONE);
                        activity.binding.priceEditText.setText("");
                        activity.binding.mortgageRentLabelsLayout.setVisibility(View.GONE);
                        activity.binding.mortgageRentInputsLayout.setVisibility(View.GONE);
                        activity.binding.mortgageRentToWordLayout.setVisibility(View.GONE);
                        activity.binding.mortgageEditText.setText("");
                        activity.binding.rentEditText.setText("");
                        activity.binding.linearLayout2.setVisibility(View.GONE);
                        activity.binding.linearLayout.setVisibility(View.GONE);
                        activity.binding.ageEditText.setText("");
                        activity.binding.editText2.setText("");
                        activity.binding.roomsTextView.setVisibility(View.GONE);
                        activity.binding.roomsToggleGroup.setVisibility(View.GONE);
                        activity.binding.roomsToggleGroup.clearChecked();
                        activity.binding.docStatusDirectionLabelsLayout.setVisibility(View.GONE);
                        activity.binding.docStatusDirectionInputsLayout.setVisibility(View.GONE);
                        activity.binding.facilitiesLabel.setVisibility(View.GONE);
                        activity.binding.facilitiesLayout.setVisibility(View.GONE);
                        activity.binding.chip.setChecked(false);
                        activity.binding.chip2.setChecked(false);
                        activity.binding.chip4.setChecked(false);
                        activity.binding.chip3.setChecked(false);
                        activity.binding.unitOfFloorLabel.setVisibility(View.GONE);
                        activity.binding.unitOfFloorTextInputLayout.setVisibility(View.GONE);
                        activity.binding.unitOfFloorEditText.setText("");
                        activity.secondChips[0].setVisibility(View.GONE);
                        activity.secondChips[0].setChecked(false);
                        activity.secondChips[1].setVisibility(View.GONE);
                        activity.secondChips[1].setChecked(false);
                    }
                    // The property-kind selection is always dropped after a deal-type change, so a
                    // kind hidden by the new type cannot stay selected. For example, with kind 3
                    // chosen and RENT then tapped, secondChips[3] is unchecked and selectedIndex
                    // returns to -1.
                    int previousIndex = activity.selectedIndex;
                    if (previousIndex != -1) {
                        activity.secondChips[previousIndex].setChecked(false);
                        activity.selectedIndex = -1;
                    }
                }
                return;
            }
            default: {
                CreateCoWorkerFileActivity activity = this.activity;
                int index = this.index;
                // Without a deal type, the chip's own check is undone and a long warning toast is
                // shown instead of accepting the pick.
                if (activity.selectedPosition == -1) {
                    activity.secondChips[index].setChecked(false);
                    Toast.makeText(activity, "ابتدا نوع معامله را انتخاب کنید", Toast.LENGTH_LONG).show();
                } else if (index == activity.selectedIndex) {
                    activity.secondChips[index].setChecked(true);
                } else {
                    // The previous kind is unchecked before the new one is stored in
                    // selectedIndex, which keeps at most one kind checked.
                    int previousIndex = activity.selectedIndex;
                    if (previousIndex != -1) {
                        activity.secondChips[previousIndex].setChecked(false);
                    }
                    activity.secondChips[index].setChecked(true);
                    activity.selectedIndex = index;
                    // These sections are restored first because an earlier kind 3, or the
                    // partnership deal type, may have hidden them.
                    activity.binding.roomsTextView.setVisibility(View.VISIBLE);
                    activity.binding.roomsToggleGroup.setVisibility(View.VISIBLE);
                    activity.binding.linearLayout2.setVisibility(View.VISIBLE);
                    activity.binding.linearLayout.setVisibility(View.VISIBLE);
                    activity.binding.unitOfFloorLabel.setVisibility(View.VISIBLE);
                    activity.binding.unitOfFloorTextInputLayout.setVisibility(View.VISIBLE);
                    activity.binding.facilitiesLabel.setVisibility(View.VISIBLE);
                    activity.binding.facilitiesLayout.setVisibility(View.VISIBLE);
                    // Kind 3 or deal type 3 hides the rooms, detail layouts, unit-of-floor and
                    // facility sections and clears their inputs and chips. For example, with
                    // PARTNERSHIP as the deal and kind 0 tapped, the sections stay hidden while
                    // status still becomes APARTMENT.
                    if (index == 3 || activity.selectedPosition == 3) {
                        activity.binding.roomsTextView.setVisibility(View.GONE);
                        activity.binding.roomsToggleGroup.setVisibility(View.GONE);
                        activity.binding.roomsToggleGroup.clearChecked();
                        activity.binding.linearLayout2.setVisibility(View.GONE);
                        activity.binding.linearLayout.setVisibility(View.GONE);
                        activity.binding.editText2.setText("");
                        activity.binding.ageEditText.setText("");
                        activity.binding.unitOfFloorLabel.setVisibility(View.GONE);
                        activity.binding.unitOfFloorTextInputLayout.setVisibility(View.GONE);
                        activity.binding.unitOfFloorEditText.setText("");
                        activity.binding.facilitiesLabel.setVisibility(View.GONE);
                        activity.binding.facilitiesLayout.setVisibility(View.GONE);
                        activity.binding.chip.setChecked(false);
                        activity.binding.chip2.setChecked(false);
                        activity.binding.chip4.setChecked(false);
                        activity.binding.chip3.setChecked(false);
                    }

                    // Only indexes 0 to 3 set status; any other index leaves the earlier value in
                    // place.
                    if (index == 0) {
                        activity.status = "APARTMENT";
                    } else if (index == 1) {
                        activity.status = "COMMERCIAL_OFFICE";
                    } else if (index == 2) {
                        activity.status = "VILLA";
                    } else if (index == 3) {
                        activity.binding.unitOfFloorLabel.setVisibility(View.GONE);
                        activity.binding.unitOfFloorTextInputLayout.setVisibility(View.GONE);
                        activity.binding.unitOfFloorEditText.setText("");
                        activity.status = "EARTH";
                    }
                }
                return;
            }
        }
    }
}
