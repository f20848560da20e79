/*
 * Handles clicks in a DeletedFilterSheet. Action 0 only dismisses the sheet. Any other action
 * collects the ids of the items marked selected, keeps list order, and passes them to the sheet's
 * listener as a RegionPickerListener without closing the sheet.
 */
package app.ui3;

import android.view.View;

import app.ui.RegionPickerListener;

public final class DeletedFilterClickListener implements View.OnClickListener {
    public final int action;
    public final DeletedFilterSheet sheet;

    public DeletedFilterClickListener(DeletedFilterSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                sheet.dismiss();
                return;
            default: {
                // First pass: one slot per item, with -1 marking unselected items.
                int[] selectedIds = new int[sheet.items.size()];

                for (int i = 0; i < selectedIds.length; i++) {
                    if (sheet.items.get(i).selected) {
                        selectedIds[i] = sheet.items.get(i).getId();
                    } else {
                        selectedIds[i] = -1;
                    }
                }

                DeletedFilterSheet.DeletedFilterListener resultCallbacks = sheet.listener;

                int count = 0;

                // Move the selected ids to the front of the array
                for (int i = 0; i < selectedIds.length; i++) {
                    // Only positive ids survive, so an id of 0 is dropped just like an unselected
                    // item. Writing in place works because count never passes i. For ids 5, 7 and
                    // 9 with the middle one unselected, [5,-1,9] compacts to [5,9,9] with count 2.
                    if (selectedIds[i] > 0) {
                        selectedIds[count++] = selectedIds[i];
                    }
                }

                int[] result = new int[count];
                // Trims to the kept ids, [5,9] in the example above. With nothing selected this is
                // an empty array.
                System.arraycopy(selectedIds, 0, result, 0, count);

                ((RegionPickerListener) resultCallbacks).onRegionsSelected(result);
                return;
            }
        }
    }
}
