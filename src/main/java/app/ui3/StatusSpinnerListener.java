/*
 * Maps the construction-status spinner's position onto SearchFilterSheet.constructionStatus:
 * position 0 sets it to null, and positions 1 to 3 set READY, UNDER_CONSTRUCTION and
 * WRITTEN_PROMISE.
 */
package app.ui3;

import android.view.View;
import android.widget.AdapterView;

public class StatusSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SearchFilterSheet screen;

    public StatusSpinnerListener(SearchFilterSheet screen){
        this.screen=screen;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Any other position leaves the previous value unchanged, as does onNothingSelected.
        switch (i){
            case 0:
                screen.constructionStatus = null;
                break;

            case 1:
                screen.constructionStatus = "READY";
                break;
            case 2:
                screen.constructionStatus = "UNDER_CONSTRUCTION";
                break;
            case 3:
                screen.constructionStatus = "WRITTEN_PROMISE";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
