/*
 * Applies an EstateFilter picked in an AreaFilterSheet to an AllFilesFragment. onSelected hands
 * the filter to the fragment, refreshes its chips, observes the files again under the new filter
 * and then dismisses the sheet.
 */
package app.ui;

import com.vallatia.amlakplus.view.AllFilesFragment;

import app.ui3.AreaFilterSheet;
import app.model2.EstateFilter;

public class AllFilesLoadListener  implements AreaFilterSheet.Callback {

    public final AllFilesFragment fragment;
    public final AreaFilterSheet Presenter;

    public AllFilesLoadListener(AllFilesFragment fragment, AreaFilterSheet presenter) {
        this.fragment = fragment;
        Presenter = presenter;
    }
    @Override
    public void onSelected(EstateFilter f) {
        fragment.onFilterChanged(f);
        fragment.updateChips();
        fragment.observeFiles();

        Presenter.dismiss();
    }
}
