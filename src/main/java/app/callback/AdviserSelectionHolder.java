/*
 * Stores three captured objects as plain Object fields and defines no behaviour of its own. A
 * reader must cast them back to their real types before using them.
 */
package app.callback;

import app.ui3.StatisticsFilterSheet;

/**
 * The statistics filter sheet's listener as the advisers screen sets it: it only holds what the
 * sheet's apply button needs, the screen (capturedFirst), the filter the sheet shows
 * (capturedSecond) and the sheet itself (capturedThird). SelectAdviserClickListener reads them.
 */
public final class AdviserSelectionHolder implements StatisticsFilterSheet.StatisticsFilterListener {
    /**
     * Set once in the constructor and never changed. The order of the constructor arguments alone
     * decides which object is which.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;

    public AdviserSelectionHolder(Object capturedFirst, Object capturedSecond, Object capturedThird) {
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }
}
