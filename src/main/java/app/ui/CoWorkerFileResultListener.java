package app.ui;

import app.model2.EstateFilter;
import app.ui3.TransactionFilterSheet;
import com.vallatia.amlakplus.view.CoWorkerFileFragment;

// مدیریت نتایج از دیالوگ فیلتر در CoWorkerFileFragment
public class CoWorkerFileResultListener implements TransactionFilterSheet.FilterListener {
    public final CoWorkerFileFragment fragment;
    public final TransactionFilterSheet dialog;

    public CoWorkerFileResultListener(CoWorkerFileFragment fragment, TransactionFilterSheet dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * The filter is applied first so the chips and refreshed child fragments read the new value.
     * dialog.dismiss() is called last.
     */
    @Override
    public void onFilterSelected(EstateFilter filter) {
        fragment.onFilterChanged(filter);
        fragment.updateChipStates();
        fragment.refreshFragments();
        dialog.dismiss();
    }
}
