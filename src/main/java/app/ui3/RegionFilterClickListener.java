/*
 * Handles clicks on a RegionFilterSheet by action number. Action 0 dismisses the sheet. Action 1
 * opens a RegionSelectDialog over the sheet's regions with a RegionPickerListener tied to the
 * sheet and that dialog. Any other value reports the chosen region ids to the sheet's listener.
 */
package app.ui3;

import android.view.View;

import app.ui.RegionPickerListener;

import java.util.Objects;

public final class RegionFilterClickListener implements View.OnClickListener {
    public final int action;
    public final RegionFilterSheet owner;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.owner.dismiss();
                return;
            }
            case 1: {
                RegionFilterSheet regionFilterSheet = this.owner;
                Objects.requireNonNull(regionFilterSheet);
                // The dialog gets the full region list and its size; requireContext throws if the
                // sheet is no longer attached.
                RegionSelectDialog regionSelectDialog = new RegionSelectDialog(regionFilterSheet.requireContext(), regionFilterSheet.regions, regionFilterSheet.regions.size());
                regionSelectDialog.listener = new RegionPickerListener(regionFilterSheet, regionSelectDialog);
                regionSelectDialog.show();
                return;
            }
        }
        RegionFilterSheet regionFilterSheet = this.owner;
        RegionFilterSheet.Callback callback = regionFilterSheet.listener;
        // Without a listener the tap is ignored and the sheet stays open; this action never
        // dismisses.
        if (callback != null) {
            int[] array;
            // No selection is reported as null, not an empty array; regions with ids 4 and 9
            // selected in that order give [4, 9].
            if (regionFilterSheet.selectedRegions.isEmpty()) {
                array = null;
            } else {
                array = new int[regionFilterSheet.selectedRegions.size()];
                int i = 0;
                while (i < regionFilterSheet.selectedRegions.size()) {
                    array[i] = regionFilterSheet.selectedRegions.get(i).getId();
                    ++i;
                }
            }
            callback.onRegionsSelected(array);
        }
    }

    public RegionFilterClickListener(RegionFilterSheet regionFilterSheet, int n) {
        this.action = n;
        this.owner = regionFilterSheet;
    }
}
