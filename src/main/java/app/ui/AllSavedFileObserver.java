/*
 * Observes LiveData for the saved-files screen, with eventType choosing how each emitted value is
 * read: 0 treats it as a PagedList for the adapter, 1 as a status string that drives the loading
 * layout, toasts and redirects, and any other value as a PagedList that also ends
 * swipe-to-refresh. Each instance must be registered on LiveData whose values match its case's
 * cast, or onChanged throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.AllSavedFileFragment;

public final class AllSavedFileObserver implements Observer {

    public final int eventType;
    public final AllSavedFileFragment fragment;

    public AllSavedFileObserver(AllSavedFileFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object response) {
        switch (this.eventType) {
            case 0:
                fragment.adapter.submitList((PagedList) response);
                break;
            case 1: {
                String status = (String) response;
                // A null status is ignored entirely, so the loading layout keeps whatever
                // visibility it had.
                if (status != null) {
                    // The loading layout is visible only for exactly "LOADING"; every other
                    // status, including ones with no branch below such as "OK", hides it.
                    if (status.equals("LOADING")) {
                        fragment.binding.loadingLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.loadingLayout.setVisibility(View.GONE);
                    }
                    if (status.equals("EMPTY")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u0641\u0627\u06cc\u0644\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.",
                                Toast.LENGTH_SHORT).show();
                    } else if (status.equals("NOT_ACCESS")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.",
                                Toast.LENGTH_SHORT).show();
                        // After the toast, NOT_ACCESS also leaves the screen.
                        fragment.requireActivity().onBackPressed();
                    } else if (status.equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.",
                                Toast.LENGTH_SHORT).show();
                        // Stored preferences are cleared before the login screen starts, and
                        // finishAffinity then closes the activities below it in this task, so back
                        // cannot return here.
                        fragment.prefs.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                    } else if (status.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_SHORT).show();
                    } else if (status.equals("ERROR")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default:
                // The refresh indicator is stopped before the new list is submitted.
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
                fragment.adapter.submitList((PagedList) response);
                break;
        }
    }
}
