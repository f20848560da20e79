/*
 * Callback with one method that receives a ChoosePackageDetailFragment instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.ChoosePackageDetailFragment;

public interface ChoosePackageDetailCallback {
    void onChoosePackageDetail(ChoosePackageDetailFragment fragment);
}
