/*
 * Click handler for the statistics filter chips: it passes the chip's array position to the sheet,
 * choosing the activity group when kind is 0 and the period group for any other kind.
 */
package app.ui3;

import android.view.View;

public final class ChipClickListener implements View.OnClickListener {
    public final int kind;
    public final StatisticsFilterSheet sheet;
    public final int index;

    public ChipClickListener(StatisticsFilterSheet sheet, int index, int kind) {
        this.kind =kind;
        this.sheet = sheet;
        this.index=index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.sheet.selectActivity(index);
                return;
            default:
                this.sheet.selectPeriod(index);
        }
    }
}
