/*
 * Applies a filter chosen in the transaction filter sheet to the hot files list: the fragment
 * stores the filter, refreshes its chips and refetches files, and only then is the sheet
 * dismissed.
 */
package app.ui;

import com.vallatia.amlakplus.view.HotFilesFragment;
import app.model2.EstateFilter;
import app.ui3.TransactionFilterSheet;

/**
 * Handles the result from {@link app.ui3.TransactionFilterSheet}.
 */
public class HotFilesResultListener implements TransactionFilterSheet.FilterListener {
  public final HotFilesFragment fragment;
  public final TransactionFilterSheet dialog;

  public HotFilesResultListener(HotFilesFragment fragment, TransactionFilterSheet dialog) {

    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onFilterSelected(EstateFilter filter) {
    int i = HotFilesFragment.DEFAULT_INDEX;
    fragment.onFilterChanged(filter);
    fragment.updateFilterChips();
    fragment.fetchFiles();
    dialog.dismiss();
  }
}
