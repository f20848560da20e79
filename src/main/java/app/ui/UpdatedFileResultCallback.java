package app.ui;

import com.vallatia.amlakplus.view.UpdatedFileFragment;

import app.model2.EstateFilter;
import app.ui3.PriceFilterSheet;

/**
 * Callback that passes a filter chosen in
 * {@link PriceFilterSheet} back to the calling
 * {@link UpdatedFileFragment}.
 */
public class UpdatedFileResultCallback implements PriceFilterSheet.PriceFilterListener {

    /** The fragment that opened the sheet; receives the filter result. */
    public final UpdatedFileFragment fragment;

    /** The sheet the filter was chosen in. */
    public final PriceFilterSheet dialog;

    // ── Constructor ───────────────────────────────────────────────────────────

    public UpdatedFileResultCallback(UpdatedFileFragment fragment, PriceFilterSheet dialog) {
        this.fragment = fragment;
        this.dialog   = dialog;
    }

    // ── PriceFilterSheet.PriceFilterListener ──────────────────────────────────

    /**
     * Called when the user picks a filter in the sheet.
     * Applies the filter, refreshes the filter chips, reloads the list and
     * finishes with the sheet.
     */
    @Override
    public void onFilterApplied(EstateFilter result) {
        // Order matters: the filter is applied first so the chip refresh and the reload both read
        // it, and the sheet is handled only after all three.
        fragment.applyFilter(result);
        fragment.updateFilterChips();
        fragment.loadFiles();
        dialog.dismiss();
    }
}
