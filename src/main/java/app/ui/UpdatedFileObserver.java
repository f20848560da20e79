/*
 * One raw LiveData observer serves several streams of UpdatedFileFragment, with type choosing how
 * onChanged reads the value. The load-state branch toggles contentLayout and maps status strings
 * to toasts, a back press or a full logout. The list branches pass PagedList values to
 * fileAdapter, and the regions branch fills fragment.regions. A logout clears preferences, starts
 * LoginActivity and calls finishAffinity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.UpdatedFileFragment;

import java.util.Arrays;

import region.RegionsResponse;
import androidx.paging.PagedList;

/**
 * Observer for UpdatedFileFragment.
 * <p>
 * These are:
 * <ol>
 *     <li>type 0: syncs the progress bar and messages with the load state</li>
 *     <li>type 1: submits a new page list to the adapter</li>
 *     <li>type 2: handles the API response and stores its items</li>
 *     <li>any other type: stops refreshing and submits a new page list</li>
 * </ol>
 */
public final class UpdatedFileObserver implements Observer {
    /**
     * Set once in the constructor, and picks the branch in onChanged.
     */
    private final int type;
    private final UpdatedFileFragment fragment;

    public UpdatedFileObserver(UpdatedFileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                // Null is ignored. Any other state first sets contentLayout, which is visible only
                // for LOADING. For example, EMPTY hides it and then shows a short toast.
                String state = (String) o;
                if (state != null) {
                    if (state.equals("LOADING")) {
                        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.contentLayout.setVisibility(View.GONE);
                    }
                    if (state.equals("EMPTY")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u0641\u0627\u06cc\u0644\u06cc \u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.",
                                Toast.LENGTH_SHORT).show();
                    } else if (state.equals("NOT_ACCESS")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.",
                                Toast.LENGTH_SHORT).show();
                        // After the toast, the back press leaves the screen.
                        fragment.requireActivity().onBackPressed();
                    } else if (state.equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.",
                                Toast.LENGTH_SHORT).show();
                        // Preferences are cleared before LoginActivity starts. finishAffinity then
                        // closes this activity and the ones below it in the same task, so pressing
                        // back does not return here.
                        fragment.preferences.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                    } else if (state.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_SHORT).show();
                    } else if (state.equals("ERROR")) {
                        Toast.makeText(fragment.requireContext(),
                                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 1: {
                // The value must be a PagedList or null, or the cast throws.
                fragment.fileAdapter.submitList((PagedList) o);
                break;
            }
            case 2: {
                RegionsResponse response = (RegionsResponse) o;
                String status = response.getStatus();
                // Statuses other than the five listed leave the switch with no effect.
                switch (status) {
                    case "UNAUTHORIZED":
                        fragment.preferences.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                        break;
                    case "OK":
                        // Arrays.asList returns a fixed-size list backed by the data array, so
                        // adding to or removing from regions throws UnsupportedOperationException.
                        fragment.regions = Arrays.asList(response.getData());
                        break;
                    case "NETWORK_ERROR":
                    case "ERROR":
                    case "UNKNOWN_ERROR":
                        Toast.makeText(fragment.getContext(),
                                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                                Toast.LENGTH_LONG).show();
                        break;
                }
                break;
            }
            default: {
                // The refresh spinner is stopped as soon as any new list arrives, before the list
                // is submitted.
                fragment.binding.refreshLayout.setRefreshing(false);
                fragment.fileAdapter.submitList((PagedList) o);
                break;
            }
        }
    }
}
