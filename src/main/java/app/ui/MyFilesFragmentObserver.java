/*
 * Observes LiveData for MyFilesFragment, with the constructor's int picking the handling. Kind 0
 * maps a status string to the loading layout and a toast, kind 1 submits a paged list to the
 * adapter, and any other kind stops the refresh indicator before submitting the list.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.MyFilesFragment;

public final class MyFilesFragmentObserver implements Observer {
    // Selects which observed value this instance handles.
    public final int kind;
    public final MyFilesFragment fragment;

    public MyFilesFragmentObserver(MyFilesFragment myFilesFragment, int n) {
        this.kind = n;
        this.fragment = myFilesFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                String it = (String) object;
                MyFilesFragment fragment = this.fragment;
                // A null status leaves the screen untouched.
                if (it == null) break;
                // 0 is VISIBLE and 8 is GONE: only LOADING shows contentLayout, so every other
                // status, recognised or not, hides it.
                if (it.equals("LOADING")) {
                    fragment.binding.contentLayout.setVisibility(0);
                } else {
                    fragment.binding.contentLayout.setVisibility(8);
                }
                if (it.equals("EMPTY")) {
                    Toast.makeText(fragment.requireContext(), "\u067e\u0648\u0634\u0647 \u0627\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.", 0).show();
                } else if (it.equals("NOT_ACCESS")) {
                    Toast.makeText(fragment.requireContext(), "\u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.", 0).show();
                    // NOT_ACCESS shows its toast, then backs out of the screen through the
                    // activity.
                    fragment.requireActivity().onBackPressed();
                } else if (it.equals("UNAUTHORIZED")) {
                    Toast.makeText(fragment.requireContext(), "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.", 0).show();
                    // On UNAUTHORIZED the preferences are cleared before LoginActivity starts;
                    // finishAffinity then closes this activity and those below it that share its
                    // affinity, so back does not lead here.
                    fragment.prefs.edit().clear().apply();
                    fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                    fragment.requireActivity().finishAffinity();
                } else if (it.equals("INTERNAL_SERVER_ERROR")) {
                    Toast.makeText(fragment.requireContext(), "\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u0631\u0648\u0631", 0).show();
                } else if (it.equals("ERROR")) {
                    // A status matching none of these branches only changes the layout visibility.
                    Toast.makeText(fragment.requireContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 0).show();
                }
                break;
            }
            case 1: {
                PagedList it = (PagedList) object;
                MyFilesFragment fragment = this.fragment;
                fragment.adapter.submitList(it);
                break;
            }
            // Default covers kind 2 and every other value besides 0 and 1.
            default: {
                PagedList it = (PagedList) object;
                MyFilesFragment fragment = this.fragment;
                // The swipe indicator stops before the new list is handed to the adapter.
                fragment.binding.refreshLayout.setRefreshing(false);
                fragment.adapter.submitList(it);
            }
        }
    }
}
