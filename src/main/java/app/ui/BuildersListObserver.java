/*
 * Observes four kinds of LiveData for the builders list, and the type given at construction
 * chooses how each value is cast and handled. Type 0 stores the remaining-request count, 1 reacts
 * to a load-status string, 2 feeds a paged list to the adapter, and any other type handles the
 * regions response. Status handling toggles the content layout and shows toasts. On an
 * unauthorized result it clears all saved preferences and restarts at the login screen.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import region.RegionsResponse;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.BuildersListFragment;

import java.util.Arrays;
import java.util.Objects;

public final class BuildersListObserver implements Observer {
    public final int type;
    public final BuildersListFragment fragment;

    public BuildersListObserver(BuildersListFragment buildersListFragment, int i) {
        this.type = i;
        this.fragment = buildersListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                BuildersListFragment buildersListFragment = this.fragment;
                Integer num = (Integer) obj;
                int i = BuildersListFragment.INITIAL_STATE;
                Objects.requireNonNull(buildersListFragment);
                // The count of requests left is stored as given, null included.
                buildersListFragment.remainingRequests = num;
                return;
            case 1:
                BuildersListFragment buildersListFragment2 = this.fragment;
                String str = (String) obj;
                int i2 = BuildersListFragment.INITIAL_STATE;
                Objects.requireNonNull(buildersListFragment2);
                if (str != null) {
                    // Visibility 0 is VISIBLE and 8 is GONE, so the content layout shows only
                    // while the status is LOADING. A null status changes nothing, and an unknown
                    // string just hides the layout.
                    if (str.equals("LOADING")) {
                        buildersListFragment2.binding.contentLayout.setVisibility(0);
                    } else {
                        buildersListFragment2.binding.contentLayout.setVisibility(8);
                    }
                    if (str.equals("EMPTY")) {
                        Toast.makeText(buildersListFragment2.requireContext(), "سازنده ای جهت نمایش وجود ندارد.", 0).show();
                        return;
                    } else if (str.equals("NOT_ACCESS")) {
                        Toast.makeText(buildersListFragment2.requireContext(), "شما به این بخش دسترسی ندارید.", 0).show();
                        buildersListFragment2.requireActivity().onBackPressed();
                        return;
                    } else if (str.equals("UNAUTHORIZED")) {
                        Toast.makeText(buildersListFragment2.requireContext(), "توکن شما منقضی شده است.", 0).show();
                        // Every stored preference is cleared, not just one entry. finishAffinity
                        // then closes all activities in this task, so the user lands on a fresh
                        // login screen.
                        buildersListFragment2.prefs.edit().clear().apply();
                        buildersListFragment2.startActivity(new Intent(buildersListFragment2.requireActivity(), LoginActivity.class));
                        buildersListFragment2.requireActivity().finishAffinity();
                        return;
                    } else if (str.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(buildersListFragment2.requireContext(), "خطای داخلی سرور", 0).show();
                        return;
                    } else if (str.equals("ERROR")) {
                        Toast.makeText(buildersListFragment2.requireContext(), "خطا در برقراری ارتباط با سرور", 0).show();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                BuildersListFragment buildersListFragment3 = this.fragment;
                PagedList resource = (PagedList) obj;
                // The refresh indicator is stopped once the new paged list has been handed to the
                // adapter.
                buildersListFragment3.adapter.submitList(resource);
                buildersListFragment3.binding.swipeRefresh.setRefreshing(false);
                return;
            default:
                BuildersListFragment buildersListFragment4 = this.fragment;
                RegionsResponse apiResponse = (RegionsResponse) obj;
                int i3 = BuildersListFragment.INITIAL_STATE;
                Objects.requireNonNull(buildersListFragment4);
                // A null status throws here, before the switch; switching on a null String would
                // also throw.
                String status = apiResponse.getStatus();
                Objects.requireNonNull(status);
                switch (status) {
                    // Three failure statuses share one toast with duration 1, LENGTH_LONG, while
                    // the status branch above uses 0, LENGTH_SHORT.
                    case "NETWORK_ERROR":
                    case "ERROR":
                    case "UNKNOWN_ERROR":
                        Toast.makeText(buildersListFragment4.getContext(), "خطا در برقراری ارتباط با سرور", 1).show();
                        return;
                    // Unlike the status branch, this path goes straight to login without a toast.
                    case "UNAUTHORIZED":
                        buildersListFragment4.prefs.edit().clear().apply();
                        buildersListFragment4.startActivity(new Intent(buildersListFragment4.getActivity(), LoginActivity.class));
                        buildersListFragment4.requireActivity().finishAffinity();
                        return;
                    case "OK":
                        // Arrays.asList wraps the data array as a fixed-size list. Statuses not
                        // listed leave the regions unchanged.
                        buildersListFragment4.regions = Arrays.asList(apiResponse.getData());
                        return;
                    default:
                        return;
                }
        }
    }
}
