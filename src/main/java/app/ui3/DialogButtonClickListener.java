/*
 * Maps a click on a SearchHistoryDialog view to an action by index: 0 and 1 both submit the
 * search, and any other index dismisses the dialog.
 */
package app.ui3;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
  public final void onClick(View v) {
    switch (this.actionIndex) {
        case 0:
            this.dialog.submitSearch();
            return;
        case 1:
            this.dialog.submitSearch();
            return;
        default:
            this.dialog.dismiss();
            return;
    }
  }
  public final SearchHistoryDialog dialog;
  public final int actionIndex;
  public DialogButtonClickListener(SearchHistoryDialog dialog, int actionIndex) {this.actionIndex = actionIndex;this.dialog = dialog;}
}
