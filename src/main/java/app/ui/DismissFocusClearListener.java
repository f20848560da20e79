/*
 * Dialog dismiss listener shared by five owners. The constructor used fixes type, and onDismiss
 * casts target back to that owner's class. For four owners it clears focus on one view of the
 * owner's binding; for the search history dialog it detaches historyObserver from the view model's
 * listData.
 */
package app.ui;

import android.content.DialogInterface;

import com.vallatia.amlakplus.view.CreateCustomerActivity;
import com.vallatia.amlakplus.view.EditAdvisorActivity;
import com.vallatia.amlakplus.view.ProSearchFragment;

import app.ui3.SearchFilterSheet;
import app.ui3.SearchHistoryDialog;

public final class DismissFocusClearListener implements DialogInterface.OnDismissListener {
    // Selects which kind of owner the target is.
    public final int type;
    /**
     * Owner held as Object; its real class is fixed by type, so the casts in onDismiss match.
     */
    public final Object target;

    public DismissFocusClearListener(CreateCustomerActivity createCustomerActivity) {
        this.type = 0;
        this.target = createCustomerActivity;
    }

    public DismissFocusClearListener(EditAdvisorActivity editAdvisorActivity) {
        this.type = 1;
        this.target = editAdvisorActivity;
    }

    public DismissFocusClearListener(ProSearchFragment proSearchFragment) {
        this.type = 2;
        this.target = proSearchFragment;
    }

    public DismissFocusClearListener(SearchFilterSheet searchFilterSheet) {
        this.type = 3;
        this.target = searchFilterSheet;
    }

    public DismissFocusClearListener(SearchHistoryDialog searchHistoryDialog) {
        this.type = 4;
        this.target = searchHistoryDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Types 0 to 3 each clear focus on a single input field; clearFocus only drops focus and
        // leaves the text intact.
        int i = this.type;
        if (i == 0) {
            CreateCustomerActivity createCustomerActivity = (CreateCustomerActivity) this.target;
            createCustomerActivity.binding.seventeenthEditText.clearFocus();
        } else if (i == 1) {
            EditAdvisorActivity editAdvisorActivity = (EditAdvisorActivity) this.target;
            editAdvisorActivity.binding.regionText.clearFocus();
        } else if (i == 2) {
            ProSearchFragment proSearchFragment = (ProSearchFragment) this.target;
            proSearchFragment.binding.secondEditText.clearFocus();
        } else if (i == 3) {
            SearchFilterSheet searchFilterSheet = (SearchFilterSheet) this.target;
            searchFilterSheet.binding.rentEdit.clearFocus();
        } else {
            // Only type 4 reaches here, since the constructors set nothing else; removing the
            // observer stops listData updates from reaching the dismissed dialog.
            SearchHistoryDialog searchHistoryDialog = (SearchHistoryDialog) this.target;
            searchHistoryDialog.viewModel.listData.removeObserver(searchHistoryDialog.historyObserver);
        }
    }
}
