/*
 * One observer class serves four LiveData streams of HotFilesFragment, chosen by the type given at
 * construction. Type 0 takes a state string, 1 takes a paged list, 2 takes the regions response,
 * and any other value takes a paged list that also ends the swipe refresh. State strings drive the
 * visibility of queryEditTextLayout and a set of toasts. UNAUTHORIZED, from either the state
 * stream or the regions response, clears preferences and restarts at LoginActivity. A regions
 * response of OK fills the fragment's regions list.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.HotFilesFragment;

import java.util.Arrays;

import region.RegionsResponse;
import androidx.paging.PagedList;

public final class HotFilesObserver implements Observer {

    public final HotFilesFragment fragment;
    /**
     * Selects which stream this instance handles; the value is fixed at construction.
     */
    public final int type;

    public HotFilesObserver(HotFilesFragment hotFilesFragment, int type) {
        this.type = type;
        this.fragment = hotFilesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        switch (type) {
            case 0:
                HotFilesFragment fragment = this.fragment;
                String filesViewModelState = (String) obj;
                // A null state is ignored, leaving the visibility and toasts unchanged.
                if (filesViewModelState != null) {
                    // queryEditTextLayout is shown only while the state is LOADING and is hidden
                    // for every other non-null state.
                    if (filesViewModelState.equals("LOADING")) {
                        fragment.binding.queryEditTextLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.queryEditTextLayout.setVisibility(View.GONE);
                    }
                    if (filesViewModelState.equals("EMPTY")) {
                        Toast.makeText(fragment.requireContext(),
                                "فایلی جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (filesViewModelState.equals("NOT_ACCESS")) {
                        Toast.makeText(fragment.requireContext(),
                                "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                        // Without access the fragment also navigates back after the toast.
                        fragment.requireActivity().onBackPressed();
                        return;
                    } else if (filesViewModelState.equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.requireContext(),
                                "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                        // An expired token clears all preferences and starts LoginActivity.
                        // finishAffinity closes the rest of the task so Back cannot return here.
                        fragment.preferences.edit().clear().apply();
                        Intent intentLogin = new Intent(fragment.requireActivity(),
                                LoginActivity.class);
                        fragment.startActivity(intentLogin);
                        fragment.requireActivity().finishAffinity();
                        return;
                    } else if (filesViewModelState.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(fragment.requireContext(),
                                "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                    } else if (filesViewModelState.equals("ERROR")) {
                        Toast.makeText(fragment.requireContext(),
                                "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 1:
                HotFilesFragment fragment2 = this.fragment;
                PagedList hotFilesResource = (PagedList) obj;
                // The list arrives as a raw PagedList and is handed to the adapter unchanged.
                fragment2.adapter.submitList(hotFilesResource);
                return;
            case 2:
                firstInterestedEventHotFilesObserver(obj);
                return;
            default:
                secondInterestedEventHotFilesObserver(obj);
        }
    }

    private void secondInterestedEventHotFilesObserver(Object obj) {
        HotFilesFragment fragment2 = this.fragment;
        PagedList hotFilesResource = (PagedList) obj;
        // The swipe spinner is stopped before the new list is submitted, so the refresh gesture
        // ends as soon as this stream emits.
        fragment2.binding.swipeRefreshLayout.setRefreshing(false);
        fragment2.adapter.submitList(hotFilesResource);
    }

    private void firstInterestedEventHotFilesObserver(Object obj) {
        HotFilesFragment fragment2 = this.fragment;
        RegionsResponse hotFilesResource = (RegionsResponse) obj;
        int errorCode = 0;
        // The status is mapped to a code: UNAUTHORIZED to 0, NETWORK_ERROR to 1, OK to 2, ERROR to
        // 3, UNKNOWN_ERROR to 4, and anything else to -1. Code 0 logs out, 2 stores the regions,
        // 1, 3 and 4 show the connection toast, and -1 does nothing. For example, ERROR gives 3,
        // which fails both the check for 2 and the check at the next branch, so it falls through
        // to the toast.
        switch (hotFilesResource.getStatus()) {
            case "NETWORK_ERROR":
                errorCode = 1;
                break;
            case "UNKNOWN_ERROR":
                errorCode = 4;
                break;
            case "UNAUTHORIZED":
                break;
            case "OK":
                errorCode = 2;
                break;
            case "ERROR":
                errorCode = 3;
                break;
            default:
                errorCode = -1;
        }
        if (errorCode != 0) {
            if (errorCode != 1) {
                if (errorCode == 2) {
                    // The response data is stored as a list in the fragment's regions field,
                    // replacing any earlier list.
                    fragment2.regions = Arrays.asList(hotFilesResource.getData());
                    return;
                } else if (errorCode != 3 && errorCode != 4) {
                    return;
                }
            }
            Toast.makeText(fragment2.getContext(),
                    "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
            return;
        }
        // Only code 0, from UNAUTHORIZED, reaches this point; it logs out as the state stream
        // does.
        fragment2.preferences.edit().clear().apply();
        Intent intentLogin = new Intent(fragment2.getActivity(), LoginActivity.class);
        fragment2.startActivity(intentLogin);
        fragment2.requireActivity().finishAffinity();
    }
}
