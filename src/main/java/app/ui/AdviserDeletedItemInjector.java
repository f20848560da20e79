/*
 * Injects AdviserDeletedItemActivity the first time its context becomes available. It casts the
 * activity's generated component to AdviserDeletedItemCallback and passes the activity to its
 * onItemDeleted method.
 */
package app.ui;

import android.content.Context;

import com.vallatia.amlakplus.view.AdviserDeletedItemActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class AdviserDeletedItemInjector implements OnContextAvailableListener {

    public final HiltDeletedItemBaseActivity activity;

    public AdviserDeletedItemInjector(
            final HiltDeletedItemBaseActivity owner) {
        activity = owner;
    }


    @Override
    public void onContextAvailable(final Context context) {
        // The injected flag turns repeat context callbacks into no-ops, so this runs at most once
        // per activity instance.
        if (!activity.injected) {
            activity.injected = true;
            final AdviserDeletedItemCallback component = (AdviserDeletedItemCallback) activity.generatedComponent();
            component.onItemDeleted((AdviserDeletedItemActivity) activity);
        }
    }
}
