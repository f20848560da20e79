package app.ui;

import app.model2.EstateFilter;
import app.ui3.EstateTypeFilterSheet;
import com.vallatia.amlakplus.view.AllFilesFragment;

// مدیریت نتایج از دیالوگ فیلتر در AllFilesFragment
public class AllFilesResultListener implements EstateTypeFilterSheet.FilterSelectionListener {
    public final AllFilesFragment fragment;
    public final EstateTypeFilterSheet dialog;

    public AllFilesResultListener(AllFilesFragment fragment, EstateTypeFilterSheet dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Order matters. The new filter is stored, then the chips are redrawn from it and the list
     * reloads. dialog.dismiss() runs last.
     */
    @Override
    public void onFilterSelected(EstateFilter filter) {
        fragment.onFilterChanged(filter);
        fragment.updateChips();
        fragment.observeFiles();
        dialog.dismiss();
    }
}
