/*
 * Handles the confirm and cancel taps of a RegionSelectDialog: code 0 collects the checked regions
 * and reports them, and any other code unchecks every region and dismisses the dialog.
 */
package app.ui3;

import android.view.View;

import com.vallatia.amlakplus.model.Region;

import java.util.ArrayList;
import java.util.Iterator;

public final class RegionFilterClickListener2 implements View.OnClickListener {

    public final int action;
    public final RegionSelectDialog dialog;


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    RegionSelectDialog dialog = this.dialog;
                    // selectedRegions is created on demand and is then appended to, not replaced.
                    if (dialog.selectedRegions == null)
                        dialog.selectedRegions = new ArrayList<>();
                    if (dialog.listener != null) {
                        // Checked regions are added in allRegions order, so with A checked, B
                        // unchecked and C checked the listener receives [A, C] along with the full
                        // list. This branch never dismisses the dialog, and with no listener
                        // nothing is collected.
                        for (Region region : dialog.allRegions) {
                            if (region.checked)
                                dialog.selectedRegions.add(region);
                        }
                        dialog.listener.onSelected(dialog.allRegions, dialog.selectedRegions);
                    }
                    return;
                }
            default:
                {
                    // clear every selection before closing
                    RegionSelectDialog dialog = this.dialog;
                    Iterator<Region> iterator = dialog.allRegions.iterator();
                    while (iterator.hasNext())
                        iterator.next().checked = false;
                    dialog.dismiss();
                    return;
                }
        }
    }

    public RegionFilterClickListener2(RegionSelectDialog regionSelectDialog, int action) {
        this.action = action;
        this.dialog = regionSelectDialog;
    }
}
