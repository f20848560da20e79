/*
 * Drives the three chip groups of the file-creation form. Mode 0 handles the first group as
 * single-select: a pick is recorded in selectedPosition, every form section is reset to visible,
 * the sections that don't apply are hidden and cleared, and SALE, RENT, PRESELL or PARTNERSHIP is
 * stored in activity.address. Mode 1 handles the second group, which is also single-select and
 * requires a first-group choice; it toggles further sections and stores a string in
 * activity.description. Any other mode handles the multi-select third group, adding or removing
 * ids in typeIds and setting flagA to flagD. All state lives on the activity, and every listener
 * instance shares it.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.vallatia.amlakplus.view.CreateFileActivity;

import java.util.ArrayList;

public final class CreateFileClickListener2 implements View.OnClickListener {
    /**
     * Selects which chip group this listener serves: 0 is the first group, 1 is the second, and
     * any other value is the third.
     */
    public final int mode;
    public final CreateFileActivity activity;
    /**
     * Position of this listener's chip within its group, used as the index into firstChips,
     * secondChips, or thirdChips and typeItems.
     */
    public final int index;

    public CreateFileClickListener2(CreateFileActivity activity, int index, int mode) {
        this.mode = mode;
        this.activity  = activity;
        this.index  = index;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Tapping the chip that is already selected keeps it checked and changes nothing
                // else, so tapping again never clears a selection in this group.
                if (index == activity.selectedPosition) {
                    activity.firstChips[index].setChecked(true);
                } else {
                    activity.firstChips[index].setChecked(true);
                    // -1 means no chip was selected yet, so there is no previous chip to uncheck.
                    if (activity.selectedPosition != -1)
                        activity.firstChips[activity.selectedPosition].setChecked(false);

                    activity.selectedPosition = index;
                    // Everything is shown first so that switching away from a more restrictive
                    // choice, such as from 3 to 0, restores the views that choice hid; each branch
                    // below then hides only what its own choice does not use.
                    activity.binding.balanceTextView.setVisibility(View.VISIBLE);
                    activity.binding.bankNameLayout.setVisibility(View.VISIBLE);
                    activity.binding.statusTextView.setVisibility(View.VISIBLE);

                    activity.binding.sectionFiveLayout.setVisibility(View.VISIBLE);
                    activity.binding.sectionFourLayout.setVisibility(View.VISIBLE);
                    activity.binding.sectionSixLayout.setVisibility(View.VISIBLE);

                    activity.binding.titleTextView.setVisibility(View.VISIBLE);
                    activity.binding.titleLayout.setVisibility(View.VISIBLE);

                    activity.binding.headerTextView.setVisibility(View.VISIBLE);
                    activity.binding.citySpinner.setVisibility(View.VISIBLE);

                    activity.binding.sectionTwoLayout.setVisibility(View.VISIBLE);
                    activity.binding.sectionOneLayout.setVisibility(View.VISIBLE);
                    activity.binding.dateTextView.setVisibility(View.VISIBLE);
                    activity.binding.toggleGroup.setVisibility(View.VISIBLE);

                    activity.binding.headerLayout.setVisibility(View.VISIBLE);
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                    activity.binding.addressTextView.setVisibility(View.VISIBLE);
                    activity.binding.addressLayout.setVisibility(View.VISIBLE);
                    activity.binding.noteTextView.setVisibility(View.VISIBLE);
                    activity.binding.notesLayout.setVisibility(View.VISIBLE);
                    activity.secondChips[0].setVisibility(View.VISIBLE);
                    activity.secondChips[1].setVisibility(View.VISIBLE);
                    activity.secondChips[2].setVisibility(View.VISIBLE);
                    activity.secondChips[3].setVisibility(View.VISIBLE);
                    if (index == 0) {
                        activity.address = "SALE";
                        // Choice 0 hides sections four, five and six and clears their text fields,
                        // so hidden values are not kept.
                        activity.binding.sectionFiveLayout.setVisibility(View.GONE);
                        activity.binding.sectionFourLayout.setVisibility(View.GONE);
                        activity.binding.sectionSixLayout.setVisibility(View.GONE);
                        activity.binding.postalCodeEditText.setText("");
                        activity.binding.descriptionEditText.setText("");

                    } else if (index == 1) {
                        activity.address = "RENT";
                        // Choice 1 keeps sections four to six but hides the balance, bank-name and
                        // status views and clears the bank name.
                        activity.binding.balanceTextView.setVisibility(View.GONE);
                        activity.binding.bankNameLayout.setVisibility(View.GONE);
                        activity.binding.statusTextView.setVisibility(View.GONE);
                        activity.binding.bankNameEditText.setText("");

                        // The fourth second-group chip is hidden and unchecked so it can't stay
                        // selected under choice 1.
                        activity.secondChips[3].setVisibility(View.GONE);
                        activity.secondChips[3].setChecked(false);

                    } else if (index == 2) {
                        activity.address = "PRESELL";
                        activity.binding.sectionFiveLayout.setVisibility(View.GONE);
                        activity.binding.sectionFourLayout.setVisibility(View.GONE);
                        activity.binding.sectionSixLayout.setVisibility(View.GONE);
                        activity.binding.postalCodeEditText.setText("");
                        activity.binding.descriptionEditText.setText("");

                        // In addition to what choice 0 hides, choice 2 hides the title and city
                        // views and clears the last-name field.
                        activity.binding.titleTextView.setVisibility(View.GONE);
                        activity.binding.titleLayout.setVisibility(View.GONE);
                        activity.binding.citySpinner.setVisibility(View.GONE);
                        activity.binding.headerTextView.setVisibility(View.GONE);
                        activity.binding.lastNameEditText.setText("");


                        // Under choice 2 only the first two second-group chips stay available.
                        activity.secondChips[2].setVisibility(View.GONE);
                        activity.secondChips[2].setChecked(false);

                        activity.secondChips[3].setVisibility(View.GONE);
                        activity.secondChips[3].setChecked(false);

                    } else if (index == 3) {
                        // Choice 3 hides the balance and bank views, sections one, two and four to
                        // six, the date toggle, the header and content, and the address and notes
                        // views. The title and city views stay visible, along with the third and
                        // fourth second-group chips.
                        activity.address = "PARTNERSHIP";
                        activity.binding.balanceTextView.setVisibility(View.GONE);
                        activity.binding.bankNameLayout.setVisibility(View.GONE);
                        activity.binding.statusTextView.setVisibility(View.GONE);
                        activity.binding.bankNameEditText.setText("");

                        activity.binding.sectionFiveLayout.setVisibility(View.GONE);
                        activity.binding.sectionFourLayout.setVisibility(View.GONE);
                        activity.binding.sectionSixLayout.setVisibility(View.GONE);
                        activity.binding.postalCodeEditText.setText("");
                        activity.binding.descriptionEditText.setText("");

                        activity.binding.sectionTwoLayout.setVisibility(View.GONE);
                        activity.binding.sectionOneLayout.setVisibility(View.GONE);
                        activity.binding.lastNameEditText.setText("");
                        activity.binding.addressEditText.setText("");

                        activity.binding.dateTextView.setVisibility(View.GONE);
                        activity.binding.toggleGroup.setVisibility(View.GONE);
                        // clearChecked drops any earlier toggle choice, since the toggle group is
                        // now hidden.
                        activity.binding.toggleGroup.clearChecked();

                        activity.binding.headerLayout.setVisibility(View.GONE);
                        activity.binding.contentLayout.setVisibility(View.GONE);
                        activity.binding.addressTextView.setVisibility(View.GONE);
                        activity.binding.addressLayout.setVisibility(View.GONE);

                        // setChecked does not fire this click listener, so clearFacilities must
                        // reset typeIds and the flags to match the unchecked chips.
                        for (Chip chip : activity.thirdChips)
                            chip.setChecked(false);
                        clearFacilities(activity);

                        activity.binding.noteTextView.setVisibility(View.GONE);
                        activity.binding.notesLayout.setVisibility(View.GONE);
                        activity.binding.notesEditText.setText("");

                        activity.secondChips[0].setVisibility(View.GONE);
                        activity.secondChips[0].setChecked(false);
                        activity.secondChips[1].setVisibility(View.GONE);
                        activity.secondChips[1].setChecked(false);

                    }
                    // Any second-group selection is dropped whenever the first-group choice
                    // changes, because the set of visible second-group chips may differ; the user
                    // has to choose again.
                    if (activity.selectedIndex != -1) {
                        activity.secondChips[activity.selectedIndex].setChecked(false);
                        activity.selectedIndex = -1;
                    }
                }
            break;
            case 1:
                // Without a first-group choice, the tap is undone by unchecking the chip and a
                // long toast is shown.
                if (activity.selectedPosition == -1) {
                    activity.secondChips[index].setChecked(false);
                    Toast.makeText(activity, "ابتدا نوع معامله را انتخاب کنید", Toast.LENGTH_LONG).show();
                } else {
                     // Same single-select rule as the first group: tapping the selected chip again
                     // keeps it checked.
                     if (index == activity.selectedIndex) {
                        activity.secondChips[index].setChecked(true);
                    } else {
                        if (activity.selectedIndex != -1)
                            activity.secondChips[activity.selectedIndex].setChecked(false);

                        activity.secondChips[index].setChecked(true);
                        activity.selectedIndex = index;
                        // These views may have been hidden by an earlier pick of chip 3; they are
                        // shown again before the check below hides them again if needed.
                        activity.binding.dateTextView.setVisibility(View.VISIBLE);
                        activity.binding.toggleGroup.setVisibility(View.VISIBLE);
                        activity.binding.sectionTwoLayout.setVisibility(View.VISIBLE);
                        activity.binding.sectionOneLayout.setVisibility(View.VISIBLE);
                        activity.binding.noteTextView.setVisibility(View.VISIBLE);
                        activity.binding.notesLayout.setVisibility(View.VISIBLE);
                        activity.binding.addressTextView.setVisibility(View.VISIBLE);
                        activity.binding.addressLayout.setVisibility(View.VISIBLE);

                        // Either this group's chip 3 or the first group's choice 3 hides the date,
                        // sections one and two, notes and address, and clears the third group.
                        // Example: with selectedPosition 3 and index 2, the notes stay hidden even
                        // though VILLA is stored.
                        if (index == 3 || activity.selectedPosition == 3) {
                            activity.binding.dateTextView.setVisibility(View.GONE);
                            activity.binding.toggleGroup.setVisibility(View.GONE);
                            activity.binding.toggleGroup.clearChecked();

                            activity.binding.sectionTwoLayout.setVisibility(View.GONE);
                            activity.binding.sectionOneLayout.setVisibility(View.GONE);
                            activity.binding.addressEditText.setText("");
                            activity.binding.lastNameEditText.setText("");

                            activity.binding.noteTextView.setVisibility(View.GONE);
                            activity.binding.notesLayout.setVisibility(View.GONE);
                            activity.binding.notesEditText.setText("");

                            activity.binding.addressTextView.setVisibility(View.GONE);
                            activity.binding.addressLayout.setVisibility(View.GONE);
                            for (Chip chip : activity.thirdChips)
                                chip.setChecked(false);
                            clearFacilities(activity);

                        }

                        // Maps the chip position to activity.description: 0 gives APARTMENT, 1
                        // COMMERCIAL_OFFICE, 2 VILLA and 3 EARTH; any other index leaves it
                        // unchanged.
                        if (index == 0)
                            activity.description = "APARTMENT";
                        else if (index == 1)
                            activity.description = "COMMERCIAL_OFFICE";
                        else if (index == 2)
                            activity.description = "VILLA";
                        else if (index == 3) {

                            activity.binding.noteTextView.setVisibility(View.GONE);
                            activity.binding.notesLayout.setVisibility(View.GONE);
                            activity.binding.notesEditText.setText("");

                            activity.description = "EARTH";

                        }
                    }
                }
            break;
            default:
                // typeIds is created on the first third-group tap, so it can still be null before
                // then; clearFacilities checks for null for the same reason.
                if (activity.typeIds == null) {
                    activity.typeIds = new ArrayList<>();
                }

                // Positive ids are collected; negative ids toggle individual flags
                if (activity.thirdChips[index].isChecked()) {

                    // Checked here means the tap has just checked the chip, because a
                    // CompoundButton toggles itself before its click listener runs.
                    if (activity.typeItems.get(index).getId() > 0) {

                        // Example: an item with id 7 is added when checked; id 0 and negative ids
                        // other than -1 to -4 change nothing.
                        activity.typeIds.add(activity.typeItems.get(index).getId());

                    } else if (activity.typeItems.get(index).getId() == -1) {

                        activity.flagC = 1;

                    } else if (activity.typeItems.get(index).getId() == -2) {

                        activity.flagB = 1;

                    } else if (activity.typeItems.get(index).getId() == -3) {

                        activity.flagA = 1;

                    } else if (activity.typeItems.get(index).getId() == -4) {

                        activity.flagD = 1;

                    }


                } else
                    if (activity.typeItems.get(index).getId() > 0) {

                        // The Integer cast selects List.remove(Object), which removes the first
                        // equal id; without it, remove(int) would treat the id as a position.
                        activity.typeIds.remove((Integer) activity.typeItems.get(index).getId());

                    } else if (activity.typeItems.get(index).getId() == -1) {

                        // Unchecking resets the same flag that checking set, so each id from -1 to
                        // -4 always pairs with one flag: -1 with flagC, -2 with flagB, -3 with
                        // flagA and -4 with flagD.
                        activity.flagC = 0;

                    } else if (activity.typeItems.get(index).getId() == -2) {

                        activity.flagB = 0;

                    } else if (activity.typeItems.get(index).getId() == -3) {

                        activity.flagA = 0;

                    } else if (activity.typeItems.get(index).getId() == -4) {

                        activity.flagD = 0;

                    }

                
                break;
        }
    }

    /** Forgets the facilities the unchecked chips had chosen, so none is sent with the file. */
    private static void clearFacilities(CreateFileActivity activity) {
        // typeIds may still be null if no third-group chip has been tapped yet.
        if (activity.typeIds != null)
            activity.typeIds.clear();
        activity.flagA = 0;
        activity.flagB = 0;
        activity.flagC = 0;
        activity.flagD = 0;
    }
}
