/*
 * Callback interface with one method that receives a MyAdsFragment.
 */
package app.ui;

import com.vallatia.amlakplus.view.MyAdsFragment;

public interface MyAdsCallback {
    void onMyAdsSelected(MyAdsFragment fragment);
}
