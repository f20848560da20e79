/*
 * Feeds LiveData results into an AllFilesFragment, and the constructor's int picks the branch for
 * every onChanged call. Kind 0 takes a RegionsResponse and turns its status into one of three
 * outcomes: a stored region list, an error toast, or a forced logout. Kind 1 takes a status string
 * that drives the content layout's visibility and then a toast or navigation. Any other kind stops
 * the refresh spinner and hands a PagedList to the adapter. Each branch casts the value without a
 * check, so each observer must be registered on a LiveData whose values match its kind.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.AllFilesFragment;

import java.util.Arrays;

import region.RegionsResponse;

public final class AllFilesObserver implements Observer {
    /**
     * Chooses the branch in onChanged. Values other than 0 and 1 all take the default branch.
     */
    public final int kind;
    public final AllFilesFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                AllFilesFragment fragment = this.fragment;
                RegionsResponse apiResponse = (RegionsResponse) obj;
                // Maps the status text to a small code: UNAUTHORIZED is 0, NETWORK_ERROR is 1, OK
                // is 2, ERROR is 3, UNKNOWN_ERROR is 4, and anything else is -1. A switch on a
                // String throws NullPointerException if getStatus returns null.
                int result = 0;
                String status = apiResponse.getStatus();
                switch (status) {
                    case "UNAUTHORIZED":
                        break;
                    case "NETWORK_ERROR":
                        result = 1;
                        break;
                    case "OK":
                        result = 2;
                        break;
                    case "ERROR":
                        result = 3;
                        break;
                    case "UNKNOWN_ERROR":
                        result = 4;
                        break;
                    default:
                        result = -1;
                        break;
                }
                // Code 2 stores the data and returns. Codes 1, 3 and 4 fall through to the long
                // toast. Code -1 returns silently, and code 0 goes to the else branch that logs
                // the user out. For example, NETWORK_ERROR gives 1, skips both inner checks and
                // reaches the toast.
                if (result != 0) {
                    if (result != 1) {
                        if (result == 2) {
                            // Arrays.asList wraps the response array as a fixed-size list backed
                            // by that array, and the result replaces the fragment's previous
                            // regions.
                            fragment.regions = Arrays.asList(apiResponse.getData());
                            return;
                        }
                        if (result != 3 && result != 4) {
                            return;
                        }
                    }
                    Toast.makeText(fragment.getContext(),
                            "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                            1).show();
                } else {
                    // Clears stored preferences, opens the login screen, then finishes every
                    // activity of this affinity, in that order.
                    fragment.prefs.edit().clear().apply();
                    fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                    fragment.requireActivity().finishAffinity();
                }
                return;
            }
            case 1: {
                AllFilesFragment fragment = this.fragment;
                String state = (String) obj;
                // A null state is ignored. LOADING shows the content layout (0 is View.VISIBLE),
                // and any other state hides it (8 is View.GONE) before the matching toast is
                // chosen.
                if (state != null) {
                    if (state.equals("LOADING")) {
                        fragment.binding.contentLayout.setVisibility(0);
                    } else {
                        fragment.binding.contentLayout.setVisibility(8);
                    }
                    if (state.equals("EMPTY")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u0641\u0627\u06cc\u0644\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.",
                                0).show();
                    } else if (state.equals("NOT_ACCESS")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.",
                                0).show();
                        // requireActivity and requireContext throw IllegalStateException if the
                        // fragment is no longer attached when the update arrives.
                        fragment.requireActivity().onBackPressed();
                    } else if (state.equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.",
                                0).show();
                        fragment.prefs.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                    } else if (state.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u0631\u0648\u0631",
                                0).show();
                    } else if (state.equals("ERROR")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                0).show();
                    }
                }
                return;
            }
            default: {
                AllFilesFragment fragment = this.fragment;
                PagedList list = (PagedList) obj;
                // The refresh spinner is stopped before the new list is submitted to the adapter.
                fragment.binding.refreshLayout.setRefreshing(false);
                fragment.adapter.submitList(list);
                return;
            }
        }
    }

    public AllFilesObserver(AllFilesFragment allFilesFragment, int i) {
        this.kind = i;
        fragment = allFilesFragment;
    }
}
