package app.ui;

import app.model2.EstateFilter;
import app.ui3.EstateTypeFilterSheet;

import com.vallatia.amlakplus.view.HotFilesFragment;

/**
 * Listener for EstateTypeFilterSheet that passes the picked filter to HotFilesFragment.
 */
public class HotFilesCallback implements EstateTypeFilterSheet.FilterSelectionListener {

    public final HotFilesFragment fragment;
    public final EstateTypeFilterSheet host;

    public HotFilesCallback(HotFilesFragment fragment, EstateTypeFilterSheet host) {
        this.fragment = fragment;
        this.host = host;
    }

    /**
     * Applies the filter before refreshing the chips and fetching, so both see the new value. dismiss()
     * on the sheet is called last.
     */
    @Override
    public void onFilterSelected(EstateFilter selectedFilter) {

        fragment.onFilterChanged(selectedFilter);

        fragment.updateFilterChips();
        fragment.fetchFiles();

        host.dismiss();
    }
}
