package app.ui;

import com.vallatia.amlakplus.view.FileingFragment;

import app.model2.EstateFilter;
import app.ui3.PriceFilterSheet;

/**
 * Callback that passes a filter chosen in
 * {@link PriceFilterSheet} back to the calling
 * {@link FileingFragment}.
 */
public class FileingResultCallback implements PriceFilterSheet.PriceFilterListener {

    /** The fragment that opened the sheet; receives the filter result. */
    public final FileingFragment fragment;

    /** The sheet the filter was chosen in. */
    public final PriceFilterSheet dialog;

    // ── Constructor ───────────────────────────────────────────────────────────

    public FileingResultCallback(FileingFragment fragment, PriceFilterSheet dialog) {
        this.fragment = fragment;
        this.dialog   = dialog;
    }

    // ── PriceFilterSheet.PriceFilterListener ──────────────────────────────────

    /**
     * Called when the user picks a filter in the sheet.
     * Applies the filter, refreshes the filter chips, reloads the data and
     * finishes with the sheet.
     */
    @Override
    public void onFilterApplied(EstateFilter result) {
        // The filter is applied before the chips refresh and observeRegions runs, so both see it;
        // the sheet is handled last.
        fragment.applyFilter(result);
        fragment.updateFilterChips();
        fragment.observeRegions();
        dialog.dismiss();
    }
}
