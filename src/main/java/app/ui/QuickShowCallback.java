/*
 * Callback interface whose one method receives an AdvisersQuickShowFragment instance from its
 * caller.
 */
package app.ui;

import com.vallatia.amlakplus.view.AdvisersQuickShowFragment;

public interface QuickShowCallback {
    void onQuickShow(AdvisersQuickShowFragment fragment);
}
