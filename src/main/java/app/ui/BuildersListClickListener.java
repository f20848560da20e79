/*
 * Handles the clicks of the builders list screen, with the action code choosing what happens.
 * Action 0 goes back. Action 1 searches with the text field. Action 2 toggles the filter chip and
 * opens the region filter sheet. Any other code resets the search text and the region filter and
 * reloads. Every branch that changes BuildersListFragment.filter then calls loadBuilders.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.bundle.ActionDispatcher;
import app.ui3.RegionFilterSheet;

import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.view.BuildersListFragment;

public final class BuildersListClickListener implements View.OnClickListener {

    public final int action;
    public final BuildersListFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    BuildersListFragment builderListFragment = this.fragment;
                    int i2 = BuildersListFragment.INITIAL_STATE;
                    builderListFragment.requireActivity().onBackPressed();
                    return;
                }
            case 1:
                {
                    BuildersListFragment fragment = this.fragment;

                    // An empty field sets searchText to null rather than an empty string, so
                    // loadBuilders gets no search term.
                    if (fragment.binding.searchEditText.getText().length() != 0) {
                        fragment.filter.searchText = fragment.binding.searchEditText.getText().toString();
                        fragment.loadBuilders();
                    }else {
                        fragment.filter.searchText = null;
                        fragment.loadBuilders();
                    }
                    return;
                }
            case 2:
                {
                    BuildersListFragment fragment2 = this.fragment;

                    // The chip is flipped on every tap, before the sheet is shown.
                    if (fragment2.binding.filterChip.isChecked()) {
                        fragment2.binding.filterChip.setChecked(false);
                    } else {
                        fragment2.binding.filterChip.setChecked(true);
                    }

                    // Without loaded regions no sheet can be built, so only a toast is shown.
                    if (fragment2.regions == null) {
                        Toast.makeText(fragment2.getContext(), "عدم بارگذاری مناطق در دسترس شما", Toast.LENGTH_LONG).show();
                    } else {
                        // The sheet gets the full region list and the ids already chosen. Its
                        // result goes to an ActionDispatcher that holds both the fragment and the
                        // sheet.
                        RegionFilterSheet regionFilterSheet = new RegionFilterSheet(fragment2.regions, fragment2.filter.regionIds);
                        regionFilterSheet.listener = new ActionDispatcher(fragment2, regionFilterSheet);
                        regionFilterSheet.show(fragment2.getChildFragmentManager(), "");
                    }
                    return;
                }
            default:
                {
                    // Clears both filter fields, empties the text box and unchecks every Region,
                    // then refreshes the chip before reloading so the chip matches the cleared
                    // filter.
                    BuildersListFragment fragment = this.fragment;
                    fragment.filter.searchText = null;
                    fragment.filter.regionIds = null;

                    fragment.binding.searchEditText.setText("");
                    // regions may not have been loaded yet
                    if (fragment.regions != null) {
                        for (Region region : fragment.regions) {
                            region.checked = false;
                        }
                    }

                    fragment.updateFilterChip();
                    fragment.loadBuilders();
                    return;
                }
        }
    }

    public BuildersListClickListener(BuildersListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
