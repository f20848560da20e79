/*
 * Observes data for the adviser ads list screen, with kind deciding what a new value means. Kind 0
 * and any kind other than 1 take a paged list and hand it to the adapter, the latter also ending
 * the swipe-to-refresh spinner. Kind 1 takes a load status string and updates the content view,
 * shows a short toast, or sends the user back or to login.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.AdviserAdsListActivity;

import java.util.Objects;
import androidx.paging.PagedList;

public final class LiveDataObserver implements Observer {
    public final AdviserAdsListActivity activity;
    /**
     * 0 submits a paged list, 1 handles a status string, and any other value submits a list and
     * stops the refresh indicator.
     */
    public final int kind;


    public LiveDataObserver(AdviserAdsListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                AdviserAdsListActivity activity = this.activity;
                PagedList it = (PagedList) t;
                activity.adapter.submitList(it);
                return;
            }
            case 1: {
                AdviserAdsListActivity activity = this.activity;
                String status = (String) t;
                int defaultIndex = AdviserAdsListActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                // A null status is ignored and leaves the screen as it is.
                if (status != null) {
                    // contentLayout is visible only while the status is LOADING; every other
                    // status, known or not, hides it.
                    if (status.equals("LOADING")) {
                        activity.binding.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.contentLayout.setVisibility(View.GONE);
                    }
                    if (status.equals("EMPTY")) {
                        Toast.makeText(activity, "\u0622\u06af\u0647\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.", 0).show();
                    } else if (status.equals("NOT_ACCESS")) {
                        Toast.makeText(activity, "\u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.", 0).show();
                        // After its toast, NOT_ACCESS closes the screen as if back were pressed.
                        activity.onBackPressed();
                    } else if (status.equals("UNAUTHORIZED")) {
                        Toast.makeText(activity, "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.", 0).show();
                        // UNAUTHORIZED wipes all stored preferences, opens the login screen and
                        // finishes this activity along with the ones below it in the task that
                        // share its affinity.
                        activity.preferences.edit().clear().apply();
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                    } else if (status.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(activity, "\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u0631\u0648\u0631", 0).show();
                    } else if (status.equals("ERROR")) {
                        Toast.makeText(activity, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 0).show();
                    }
                }
                return;
            }
            default: {
                AdviserAdsListActivity activity = this.activity;
                PagedList it = (PagedList) t;
                // Stops the refresh spinner before the new list is handed to the adapter.
                activity.binding.swipeRefreshLayout.setRefreshing(false);
                activity.adapter.submitList(it);
                return;
            }
        }
    }
}
