package app.ui;

import app.model2.EstateFilter;
import app.ui3.AreaFilterSheet;
import com.vallatia.amlakplus.view.HotFilesFragment;

public class HotFilesCallback2 implements AreaFilterSheet.Callback {

    public final HotFilesFragment fragment;

    public final AreaFilterSheet controller;

    public HotFilesCallback2(HotFilesFragment fragment, AreaFilterSheet controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public void onSelected(EstateFilter filter) {
        int defaultIndex = HotFilesFragment.DEFAULT_INDEX;
        // The filter is applied first, so the chip update and the fetch both use it. dismiss() is then
        // called on the sheet.
        this.fragment.onFilterChanged(filter);
        this.fragment.updateFilterChips();
        this.fragment.fetchFiles();
        this.controller.dismiss();
    }
}
