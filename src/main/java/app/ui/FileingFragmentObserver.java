/*
 * Reacts to LiveData updates for FileingFragment, with the constructor's int choosing what is
 * observed. Kind 0 maps a status string to the loading layout and toasts, kinds 1 and 2 pass a
 * paged list to the fragment's adapter (2 also stops the refresh spinner), and any other kind
 * handles a regions response. On UNAUTHORIZED, both status paths clear the fragment's preferences,
 * start LoginActivity and finish the activity along with those below it that share its affinity.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import region.RegionsResponse;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.FileingFragment;

import java.util.Arrays;
import java.util.Objects;

public final class FileingFragmentObserver implements Observer {
    // Selects which observed value this instance handles.
    public final int kind;
    public final FileingFragment fragment;

    public FileingFragmentObserver(FileingFragment fileingFragment, int n) {
        this.kind = n;
        this.fragment = fileingFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // The default branch comes first in the source but still runs only for kinds other than 0,
        // 1 and 2.
        switch (this.kind) {
            default: {
                RegionsResponse response = (RegionsResponse) object;
                FileingFragment fragment = this.fragment;
                String status = response.getStatus();
                // A null status throws here instead of reaching the string switch, which would
                // throw on null anyway.
                Objects.requireNonNull(status);
                switch (status) {
                    case "OK": {
                        fragment.regions = Arrays.asList(response.getData());
                        break;
                    }
                    case "NETWORK_ERROR":
                    case "ERROR":
                    case "UNKNOWN_ERROR": {
                        // The three failure statuses share one long toast; any status not listed
                        // in this switch falls through with no effect.
                        Toast.makeText(fragment.getContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 1).show();
                        break;
                    }
                    case "UNAUTHORIZED": {
                        // Everything in the fragment's preferences is wiped before LoginActivity
                        // starts.
                        fragment.preferences.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                        break;
                    }
                }
                break;
            }
            case 0: {
                String status = (String) object;
                FileingFragment fragment = this.fragment;
                // A null status changes nothing, not even the loading layout.
                if (status == null) break;
                // Visibility 0 is VISIBLE and 8 is GONE, so the layout shows only for LOADING and
                // is hidden for every other status.
                if (status.equals("LOADING")) {
                    fragment.binding.constraintLayout.setVisibility(0);
                } else {
                    fragment.binding.constraintLayout.setVisibility(8);
                }
                // Statuses not named in this chain only hide the layout and show no toast.
                if (status.equals("EMPTY")) {
                    Toast.makeText(fragment.requireContext(), "\u0641\u0627\u06cc\u0644\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.", 0).show();
                } else if (status.equals("NOT_ACCESS")) {
                    Toast.makeText(fragment.requireContext(), "\u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.", 0).show();
                    // After the toast, the activity's back handling leaves this screen.
                    fragment.requireActivity().onBackPressed();
                } else if (status.equals("UNAUTHORIZED")) {
                    // On UNAUTHORIZED the preferences are wiped and LoginActivity is started
                    // before finishAffinity closes the activities beneath it, so back does not
                    // return here.
                    Toast.makeText(fragment.requireContext(), "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.", 0).show();
                    fragment.preferences.edit().clear().apply();
                    fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                    fragment.requireActivity().finishAffinity();
                } else if (status.equals("INTERNAL_SERVER_ERROR")) {
                    Toast.makeText(fragment.requireContext(), "\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u0631\u0648\u0631", 0).show();
                } else if (status.equals("ERROR")) {
                    Toast.makeText(fragment.requireContext(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631", 0).show();
                }
                break;
            }
            case 1: {
                PagedList resource = (PagedList) object;
                FileingFragment fragment = this.fragment;
                fragment.adapter.submitList(resource);
                break;
            }
            case 2: {
                PagedList resource = (PagedList) object;
                FileingFragment fragment = this.fragment;
                // Kinds 1 and 2 both submit the list; only 2 also turns the refresh indicator off
                // first.
                fragment.binding.refreshLayout.setRefreshing(false);
                fragment.adapter.submitList(resource);
            }
        }
    }
}
