/*
 * Click handler shared by two single-choice chip groups on the folder form. A type of 0 handles a
 * deal-type chip, and any other type handles a property-status chip. The selected index of each
 * group lives on the activity in selectedTypeIndex and selectedStatusIndex, where -1 means nothing
 * is selected, and the handler keeps the checked chips in step with those fields. Choosing a deal
 * type reshapes the form and clears any status choice, so the user has to pick the type first and
 * the status after it. A status click made before any type is chosen is refused.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.view.AddFolderActivity;

public final class AddFolderClickListener2 implements View.OnClickListener {
    /**
     * Fixed when the listener is built: 0 routes clicks to the deal-type branch, and every other
     * value routes them to the status branch.
     */
    public final int type;
    public final AddFolderActivity activity;
    /**
     * Position of the clicked chip in typeChips or statusChips, depending on type.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddFolderActivity addFolderActivity = this.activity;
                int i = this.index;
                // A chip toggles itself off when it is clicked again, so re-checking it keeps the
                // current type selected. Returning early here also keeps any amounts the user has
                // already entered.
                if (i == addFolderActivity.selectedTypeIndex) {
                    addFolderActivity.typeChips[i].setChecked(true);
                    return;
                }
                // The new chip is checked before the previous one is unchecked, so the group is
                // never left with no chip checked between the two calls.
                addFolderActivity.typeChips[i].setChecked(true);
                int i2 = addFolderActivity.selectedTypeIndex;
                if (i2 != -1) {
                    addFolderActivity.typeChips[i2].setChecked(false);
                }
                addFolderActivity.selectedTypeIndex = i;
                // Every optional layout and all four status chips are first made VISIBLE (0), and
                // then each case hides what does not apply with GONE (8). This undoes whatever a
                // previously chosen type had hidden.
                addFolderActivity.binding.storeLayout.setVisibility(0);
                addFolderActivity.binding.maxCreditLayout.setVisibility(0);
                addFolderActivity.binding.ownerPhoneLayout.setVisibility(0);
                addFolderActivity.binding.viewBottomNavigationLayout.setVisibility(0);
                addFolderActivity.binding.minCreditLayout.setVisibility(0);
                addFolderActivity.binding.maxBudgetLayout.setVisibility(0);
                addFolderActivity.statusChips[0].setVisibility(0);
                addFolderActivity.statusChips[1].setVisibility(0);
                addFolderActivity.statusChips[2].setVisibility(0);
                addFolderActivity.statusChips[3].setVisibility(0);
                // Each known index sets the type name, clears the four amount fields and hides its
                // own layouts and chips. For example, index 1 (RENT) keeps all amount layouts but
                // removes status chip 3. An index above 3 sets no name and leaves everything
                // visible.
                if (i == 0) {
                    addFolderActivity.selectedTypeName = "SALE";
                    addFolderActivity.binding.maxCreditLabel.setText("حداقل مبلغ");
                    addFolderActivity.binding.ownerTextView.setText("حداکثر مبلغ");
                    addFolderActivity.binding.viewBottomNavigationLayout.setVisibility(8);
                    addFolderActivity.binding.minCreditLayout.setVisibility(8);
                    addFolderActivity.binding.maxBudgetLayout.setVisibility(8);
                    addFolderActivity.binding.maxCreditEdit.setText("");
                    addFolderActivity.binding.ownerPhoneEdit.setText("");
                    addFolderActivity.binding.minCreditEdit.setText("");
                    addFolderActivity.binding.maxBudgetEdit.setText("");
                } else if (i == 1) {
                    addFolderActivity.selectedTypeName = "RENT";
                    addFolderActivity.binding.maxCreditLabel.setText("حداقل مبلغ ودیعه");
                    addFolderActivity.binding.ownerTextView.setText("حداکثر مبلغ ودیعه");
                    addFolderActivity.binding.maxCreditEdit.setText("");
                    addFolderActivity.binding.ownerPhoneEdit.setText("");
                    addFolderActivity.binding.minCreditEdit.setText("");
                    addFolderActivity.binding.maxBudgetEdit.setText("");
                    // A hidden chip is also unchecked, so a GONE chip can never stay checked.
                    addFolderActivity.statusChips[3].setVisibility(8);
                    addFolderActivity.statusChips[3].setChecked(false);
                } else if (i == 2) {
                    addFolderActivity.selectedTypeName = "PRESELL";
                    addFolderActivity.binding.maxCreditLabel.setText("حداقل مبلغ");
                    addFolderActivity.binding.ownerTextView.setText("حداکثر مبلغ");
                    addFolderActivity.binding.viewBottomNavigationLayout.setVisibility(8);
                    addFolderActivity.binding.minCreditLayout.setVisibility(8);
                    addFolderActivity.binding.maxBudgetLayout.setVisibility(8);
                    addFolderActivity.binding.maxCreditEdit.setText("");
                    addFolderActivity.binding.ownerPhoneEdit.setText("");
                    addFolderActivity.binding.minCreditEdit.setText("");
                    addFolderActivity.binding.maxBudgetEdit.setText("");
                    addFolderActivity.statusChips[2].setVisibility(8);
                    addFolderActivity.statusChips[2].setChecked(false);
                    addFolderActivity.statusChips[3].setVisibility(8);
                    addFolderActivity.statusChips[3].setChecked(false);
                } else if (i == 3) {
                    addFolderActivity.selectedTypeName = "PARTNERSHIP";
                    addFolderActivity.binding.storeLayout.setVisibility(8);
                    addFolderActivity.binding.maxCreditLayout.setVisibility(8);
                    addFolderActivity.binding.ownerPhoneLayout.setVisibility(8);
                    addFolderActivity.binding.viewBottomNavigationLayout.setVisibility(8);
                    addFolderActivity.binding.minCreditLayout.setVisibility(8);
                    addFolderActivity.binding.maxBudgetLayout.setVisibility(8);
                    addFolderActivity.binding.maxCreditEdit.setText("");
                    addFolderActivity.binding.ownerPhoneEdit.setText("");
                    addFolderActivity.binding.minCreditEdit.setText("");
                    addFolderActivity.binding.maxBudgetEdit.setText("");
                    addFolderActivity.statusChips[0].setVisibility(8);
                    addFolderActivity.statusChips[0].setChecked(false);
                    addFolderActivity.statusChips[1].setVisibility(8);
                    addFolderActivity.statusChips[1].setChecked(false);
                }
                // The set of offered statuses has just changed, so any earlier status is unchecked
                // and the index reset to -1, which forces the user to pick a status again.
                int i3 = addFolderActivity.selectedStatusIndex;
                if (i3 != -1) {
                    addFolderActivity.statusChips[i3].setChecked(false);
                    addFolderActivity.selectedStatusIndex = -1;
                    return;
                }
                return;
            default:
                AddFolderActivity addFolderActivity2 = this.activity;
                int i4 = this.index;
                // Clicking a status before a type undoes the chip's own toggle and shows a long
                // toast instead of recording the choice.
                if (addFolderActivity2.selectedTypeIndex == -1) {
                    addFolderActivity2.statusChips[i4].setChecked(false);
                    Toast.makeText(addFolderActivity2, "ابتدا نوع معامله را انتخاب کنید", 1).show();
                    return;
                }
                int i5 = addFolderActivity2.selectedStatusIndex;
                // Re-clicking the current status re-checks it, because the click had toggled it
                // off.
                if (i4 == i5) {
                    addFolderActivity2.statusChips[i4].setChecked(true);
                    return;
                }
                if (i5 != -1) {
                    addFolderActivity2.statusChips[i5].setChecked(false);
                }
                addFolderActivity2.statusChips[i4].setChecked(true);
                addFolderActivity2.selectedStatusIndex = i4;
                // Status names follow chip order: 0 APARTMENT, 1 COMMERCIAL_OFFICE, 2 VILLA, 3
                // EARTH. Any other index updates selectedStatusIndex but leaves selectedStatusName
                // as it was.
                if (i4 == 0) {
                    addFolderActivity2.selectedStatusName = "APARTMENT";
                    return;
                } else if (i4 == 1) {
                    addFolderActivity2.selectedStatusName = "COMMERCIAL_OFFICE";
                    return;
                } else if (i4 == 2) {
                    addFolderActivity2.selectedStatusName = "VILLA";
                    return;
                } else if (i4 == 3) {
                    addFolderActivity2.selectedStatusName = "EARTH";
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * The chip index comes before the type in the parameter list, which is the reverse of the
     * order used by the other listeners here.
     */
    public AddFolderClickListener2(AddFolderActivity addFolderActivity, int i, int i2) {
        this.type = i2;
        this.activity = addFolderActivity;
        this.index = i;
    }
}
