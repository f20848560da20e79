package app.ui;

import com.vallatia.amlakplus.view.BuilderFileingFragment;

import app.model2.EstateFilter;
import app.ui3.TransactionFilterSheet;

/**
 * Callback that passes a choice made in
 * {@link TransactionFilterSheet} back to the calling
 * {@link BuilderFileingFragment}.
 */
public class BuilderFileingResultCallback implements TransactionFilterSheet.FilterListener {

    /** The fragment that opened the sheet. */
    public final BuilderFileingFragment fragment;

    /** The sheet the choice was made in. */
    public final TransactionFilterSheet dialog;

    // ── Constructor ───────────────────────────────────────────────────────────

    public BuilderFileingResultCallback(BuilderFileingFragment fragment, TransactionFilterSheet dialog) {
        this.fragment = fragment;
        this.dialog   = dialog;
    }

    // ── TransactionFilterSheet.FilterListener ─────────────────────────────────

    /**
     * Called when the user makes a choice in the sheet.
     * Updates the filter chip UI, reloads the list and finishes with the sheet.
     */
    @Override
    public void onFilterSelected(EstateFilter selectedBuilderId) {
        // The chips are refreshed before the builder list reloads, and the sheet is handled only
        // after both.
        fragment.updateFilterChips();
        fragment.loadBuilders();
        dialog.dismiss();
    }
}
