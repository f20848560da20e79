/*
 * Observes the LiveData streams of the project list screen, with one observer instance per stream,
 * and updates the fragment from each value. Kind 0 handles the regions response, kind 1 the load
 * state string, and any other kind a paged list of projects for the adapter.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.model.Region;
import com.vallatia.amlakplus.view.ProjectListFragment;

import androidx.paging.PagedList;
import region.RegionsResponse;

import java.util.Arrays;

public final class ProjectListObserver implements Observer
{
    // selects which of the fragment's LiveData streams this observer handles
    public final int kind;

    public final ProjectListFragment fragment;


    @Override
    public final void onChanged(Object value)
    {
        switch (kind)
        {
            case 0:
            {
                ProjectListFragment fragment = this.fragment;
                // Only the five statuses below act; any other status leaves the fragment
                // unchanged.
                RegionsResponse body = (RegionsResponse) value;
                String status = body.getStatus();
                switch (status)
                {
                    case "UNAUTHORIZED":
                        // An unauthorized status clears all stored preferences, opens the login
                        // screen and finishes every activity in the task, so going back cannot
                        // return here.
                        fragment.preferences.edit().clear().apply();
                        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
                        fragment.startActivity(intent);
                        fragment.requireActivity().finishAffinity();
                        break;
                    case "NETWORK_ERROR":
                        Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور", 1).show();
                        break;
                    case "ERROR":
                        Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور", 1).show();
                        break;
                    case "OK":
                        // Arrays.asList gives a fixed-size list backed by the response array.
                        fragment.regions = Arrays.asList(body.getData());
                        break;
                    case "UNKNOWN_ERROR":
                        Toast.makeText(fragment.getContext(), "خطا در برقراری ارتباط با سرور", 1).show();
                        break;
                }
                return;
            }
            case 1:
            {
                ProjectListFragment fragment = this.fragment;
                String state = (String) value;
                // A null state is ignored. The content layout is visible only while the state is
                // LOADING and hidden for every other state; EMPTY, NOT_ACCESS, UNAUTHORIZED,
                // INTERNAL_SERVER_ERROR and ERROR then each add a short toast.
                if (state != null) {
                    if (state.equals("LOADING")) {
                        fragment.binding.contentLayout.setVisibility(0);
                    } else {
                        fragment.binding.contentLayout.setVisibility(8);
                    }
                    if (state.equals("EMPTY")) {
                        Toast.makeText(fragment.requireContext(), "فایلی جهت نمایش وجود ندارد.", 0).show();
                    } else if (state.equals("NOT_ACCESS")) {
                        Toast.makeText(fragment.requireContext(), "شما به این بخش دسترسی ندارید.", 0).show();
                        // Without access, the screen also closes itself by going back.
                        fragment.requireActivity().onBackPressed();
                    } else if (state.equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.requireContext(), "توکن شما منقضی شده است.", 0).show();
                        fragment.preferences.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                    } else if (state.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(fragment.requireContext(), "خطای داخلی سرور", 0).show();
                    } else if (state.equals("ERROR")) {
                        Toast.makeText(fragment.requireContext(), "خطا در برقراری ارتباط با سرور", 0).show();
                    }
                }
                return;
            }
            default:
            {
                ProjectListFragment fragment = this.fragment;
                PagedList resource = (PagedList) value;
                // Any list that arrives ends a pending swipe refresh and then replaces the
                // adapter's list.
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
                fragment.adapter.submitList(resource);
            }
        }
    }

    /**
     * kind must match the type of value the observed LiveData delivers, since onChanged casts
     * without checking.
     */
    public ProjectListObserver(ProjectListFragment projectListFragment, int i)
    {
        this.kind = i;
        this.fragment = projectListFragment;
    }
}
