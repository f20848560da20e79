/*
 * Routes LiveData updates into an AdviserEstateListActivity, and the int given to the constructor
 * picks the branch that every onChanged call takes. Kind 0 hands a PagedList to the activity's
 * adapter. Kind 1 reads a status string: it toggles the content layout and shows a toast, sends
 * the user back, or logs them out. Any other kind stops the pull-to-refresh spinner before handing
 * over the list. Each branch casts the incoming value to the type it expects without checking, so
 * the observed LiveData must carry the type that matches the kind.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.AdviserEstateListActivity;

public final class AdviserEstateObserver implements Observer {
    /**
     * Selects the branch in onChanged. Only 0 and 1 have their own branches; every other value
     * takes the default branch.
     */
    public final int kind;
    public final AdviserEstateListActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                AdviserEstateListActivity activity = this.activity;
                PagedList list = (PagedList) obj;
                activity.adapter.submitList(list);
                return;
            }
            case 1: {
                AdviserEstateListActivity activity = this.activity;
                String state = (String) obj;
                // A null state does nothing: the visibility is left unchanged and no toast is
                // shown.
                if (state != null) {
                    if (state.equals("LOADING")) {
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The content layout is
                        // shown only while the state is exactly LOADING, and every other state,
                        // including the ones handled below, hides it.
                        activity.binding.contentLayout.setVisibility(0);
                    } else {
                        activity.binding.contentLayout.setVisibility(8);
                    }
                    // At most one toast is shown per update. A state string not listed here only
                    // hides the layout and shows no message.
                    if (state.equals("EMPTY")) {
                        Toast.makeText(activity,
                                "\u0641\u0627\u06cc\u0644\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.",
                                0).show();
                    } else if (state.equals("NOT_ACCESS")) {
                        Toast.makeText(activity,
                                "\u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.",
                                0).show();
                        // After the short toast, the activity goes back, which leaves this screen.
                        activity.onBackPressed();
                    } else if (state.equals("UNAUTHORIZED")) {
                        Toast.makeText(activity,
                                "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.",
                                0).show();
                        // Stored preferences are cleared before the login screen starts.
                        // finishAffinity then closes this activity and the activities beneath it
                        // in the task.
                        activity.prefs.edit().clear().apply();
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                    } else if (state.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(activity,
                                "\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u0631\u0648\u0631",
                                0).show();
                    } else if (state.equals("ERROR")) {
                        Toast.makeText(activity,
                                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                0).show();
                    }
                }
                return;
            }
            default: {
                AdviserEstateListActivity activity = this.activity;
                PagedList list = (PagedList) obj;
                // Stops the refresh indicator first, then submits the new page list to the
                // adapter.
                activity.binding.refreshLayout.setRefreshing(false);
                activity.adapter.submitList(list);
                return;
            }
        }
    }

    public AdviserEstateObserver(AdviserEstateListActivity adviserEstateListActivity, int i) {
        this.kind = i;
        activity = adviserEstateListActivity;
    }
}
