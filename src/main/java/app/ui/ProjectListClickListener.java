/*
 * Handles clicks on a project list fragment's search and filter controls, with the type fixed at
 * construction picking the action. Each action changes the fragment's filter and then either
 * refreshes the project list or opens a bottom sheet. That sheet's listener is a CallbackHandler
 * over the fragment and the sheet. The two clearing actions call updateFilterChips before
 * refreshing, so the chips match the reset filter.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.ui3.ProjectStepFilterSheet;
import app.ui3.RegionFilterSheet;

import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.view.ProjectListFragment;

import java.util.Iterator;
import java.util.List;

public final class ProjectListClickListener implements View.OnClickListener {
	
	public final int type;
	public final ProjectListFragment fragment;
	
	public ProjectListClickListener(final ProjectListFragment fragment, final int type) {
		this.type = type;
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(final View v) {
		switch (type) {
			case 0:
				{
					// Applies the search text, or clears it when empty
					final ProjectListFragment fragment = this.fragment;
					if (fragment.binding.searchEditText.getText().length() != 0) {
						// The text is copied into a String, so later edits in the field do not
						// change the filter until the next click.
						fragment.filter.searchText = fragment.binding.searchEditText.getText().toString();
						fragment.refreshProjects();
					} else {
						fragment.filter.searchText = null;
						fragment.refreshProjects();
					}
					return;
				}
			case 1:
				{
					final ProjectListFragment fragment = this.fragment;
					if (fragment.binding.filterChip.isChecked()) {
						fragment.binding.filterChip.setChecked(false);
					} else {
						fragment.binding.filterChip.setChecked(true);
					}
					final List<Region> regions = fragment.regions;
					// A null region list means the regions are not loaded, so a message is shown
					// instead of the sheet.
					if (regions == null) {
						Toast.makeText(fragment.getContext(), "عدم بارگذاری مناطق در دسترس شما", Toast.LENGTH_LONG).show();
					} else {
						// The sheet gets the full region list and the filter's current selection.
						final RegionFilterSheet regionSheet = new RegionFilterSheet(regions, fragment.filter.selectedRegions);
						regionSheet.listener = new CallbackHandler(fragment, regionSheet);
						regionSheet.show(fragment.getChildFragmentManager(), "");
					}
					return;
				}
			case 2:
				{
					// Clears the region filter and unselects every region
					final ProjectListFragment fragment = this.fragment;
					// Both the filter's region ids and each region's checked flag are reset, so
					// the filter and the region list agree.
					fragment.filter.regionIds = null;
					final Iterator<Region> iterator = fragment.regions.iterator();
					while (iterator.hasNext()) {
						iterator.next().checked = false;
					}
					fragment.updateFilterChips();
					fragment.refreshProjects();
					return;
				}
			case 3:
				{
					if (fragment.binding.sortChip.isChecked()) {
						fragment.binding.sortChip.setChecked(false);
					} else {
						fragment.binding.sortChip.setChecked(true);
					}
					// The step sheet works from the fragment's filter.
					final ProjectStepFilterSheet filterSheet = new ProjectStepFilterSheet(fragment.filter);
					final ProjectListFragment fragment = this.fragment;
					filterSheet.listener = new CallbackHandler(fragment, filterSheet);
					filterSheet.show(fragment.getChildFragmentManager(), "");
					return;
				}
			default:
				{
					final ProjectListFragment fragment = this.fragment;
					// Every type other than 0 to 3 clears the step filter.
					fragment.filter.step = null;
					fragment.updateFilterChips();
					fragment.refreshProjects();
					return;
				}
		}
	}
}
