/*
 * Observer for the SIM card list screen, where kind decides what the emitted value means. Kind 1
 * receives a status string that drives the loading overlay and the user messages. Every other kind
 * receives a PagedList, hands it to the adapter and stops the pull-to-refresh spinner.
 * "NOT_ACCESS" backs out of the screen, and "UNAUTHORIZED" clears stored preferences and restarts
 * at LoginActivity with the task closed.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.MySimCardsFragment;

import androidx.paging.PagedList;

public final class SimCardsObserver implements Observer {
    /**
     * Fixed at construction, so each observer instance handles only one kind of value.
     */
    public final int kind;
    public final MySimCardsFragment fragment;

    public SimCardsObserver(MySimCardsFragment mySimCardsFragment, int kind) {
        this.kind = kind;
        this.fragment = mySimCardsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.kind;
        MySimCardsFragment mySimCardsFragment = this.fragment;
        switch (type) {
            case 0:
                PagedList resource = (PagedList) obj;
                // The refresh spinner is stopped once a list arrives, whether a pull-to-refresh or
                // the first load produced it.
                mySimCardsFragment.adapter.submitList(resource);
                mySimCardsFragment.binding.refreshLayout.setRefreshing(false);
                return;
            case 1:
                String status = (String) obj;
                // A null status changes nothing and leaves the overlay as it was.
                if (status != null) {
                    // Only "LOADING" shows the overlay; any other status, including an unlisted
                    // one, hides it before the message checks below.
                    if (status.equals("LOADING")) {
                        mySimCardsFragment.binding.loadingLayout.setVisibility(View.VISIBLE);
                    } else {
                        mySimCardsFragment.binding.loadingLayout.setVisibility(View.GONE);
                    }
                    if (status.equals("EMPTY")) {
                        // Statuses other than the five checked here show no toast.
                        Toast.makeText(mySimCardsFragment.requireContext(), "\u0633\u06cc\u0645\u06a9\u0627\u0631\u062a\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.", Toast.LENGTH_SHORT).show();
                    } else if (status.equals("NOT_ACCESS")) {
                        Toast.makeText(mySimCardsFragment.requireContext(), "\u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.", Toast.LENGTH_SHORT).show();
                        // After the toast, the back action leaves this screen.
                        mySimCardsFragment.requireActivity().onBackPressed();
                    } else if (status.equals("UNAUTHORIZED")) {
                        Toast.makeText(mySimCardsFragment.requireContext(), "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.", Toast.LENGTH_SHORT).show();
                        // Preferences are cleared before LoginActivity starts, and finishAffinity
                        // closes this activity and those below it in the task, so back cannot
                        // return to the list.
                        mySimCardsFragment.prefs.edit().clear().apply();
                        mySimCardsFragment.startActivity(new Intent(mySimCardsFragment.requireActivity(), LoginActivity.class));
                        mySimCardsFragment.requireActivity().finishAffinity();
                    } else if (status.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(mySimCardsFragment.requireContext(), "\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u0631\u0648\u0631", Toast.LENGTH_SHORT).show();
                    } else if (status.equals("ERROR")) {
                        Toast.makeText(mySimCardsFragment.requireContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            default:
                PagedList resource2 = (PagedList) obj;
                // Same handling as kind 0: the list goes to the adapter and the spinner stops.
                mySimCardsFragment.adapter.submitList(resource2);
                mySimCardsFragment.binding.refreshLayout.setRefreshing(false);
                return;
        }
    }
}
