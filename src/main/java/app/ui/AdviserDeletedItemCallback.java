/*
 * Single-method callback interface that receives an AdviserDeletedItemActivity instance.
 */
package app.ui;

import com.vallatia.amlakplus.view.AdviserDeletedItemActivity;

public interface AdviserDeletedItemCallback {
    void onItemDeleted(AdviserDeletedItemActivity fragment);
}
