/*
 * Applies a filter picked in the area sheet to AllMyFilesFragment: it passes the filter on,
 * redraws the chips, reloads the files and then closes the sheet.
 */
package app.ui;

import app.model2.EstateFilter;
import app.ui3.AreaFilterSheet;

import com.vallatia.amlakplus.view.AllMyFilesFragment;

public class AllMyFilesSelectionListener implements AreaFilterSheet.Callback {

	public final AllMyFilesFragment fragment;
	public final AreaFilterSheet adapter;

	public AllMyFilesSelectionListener(AllMyFilesFragment fragment,
									   AreaFilterSheet adapter) {
		this.fragment = fragment;
		this.adapter = adapter;
	}

	@Override
	public void onSelected(EstateFilter filter) {
		// The filter is passed on first, ahead of updateChips and loadFiles.
		fragment.onFilterChanged(filter);
		fragment.updateChips();
		fragment.loadFiles();
		adapter.dismiss();
	}
}
