/*
 * Reacts to LiveData updates for BuilderFileingFragment. One class serves four streams, and kind
 * decides how the untyped value is cast and used. Region responses either fill the fragment's
 * region list or end the session. Paged file lists go to the adapter and stop the refresh spinner.
 * Load-state strings drive the loading overlay and the toasts, and a count updates the action
 * button. Registering an instance on a stream of the wrong kind fails at the cast.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import region.RegionsResponse;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.BuilderFileingFragment;

import java.util.Arrays;

/** Kind 0: regions, 1: file pages, 2: load state, any other: file count. */
public final class FilingObserver implements Observer {
    public final int kind;
    public final BuilderFileingFragment owner;

    public FilingObserver(BuilderFileingFragment builderFileingFragment, int i) {
        this.kind = i;
        this.owner = builderFileingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // Starts at 0, which becomes the code for UNAUTHORIZED, since that case assigns nothing.
        int i = 0;
        switch (kind) {
            case 0:
                BuilderFileingFragment builderFileingFragment = this.owner;
                RegionsResponse apiResponse = (RegionsResponse) obj;
                int i2 = BuilderFileingFragment.INITIAL_STATE;
                String status = apiResponse.getStatus();
                // Maps the status to a code: UNAUTHORIZED 0, NETWORK_ERROR 1, OK 2, ERROR 3,
                // UNKNOWN_ERROR 4, anything else -1. A null status throws, as any string switch
                // does.
                switch (status) {
                    case "UNAUTHORIZED":
                        break;
                    case "NETWORK_ERROR":
                        i = 1;
                        break;
                    case "OK":
                        i = 2;
                        break;
                    case "ERROR":
                        i = 3;
                        break;
                    case "UNKNOWN_ERROR":
                        i = 4;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Code 0 clears saved preferences, opens login and finishes every activity in the
                // task affinity.
                if (i == 0) {
                    builderFileingFragment.prefs.edit().clear().apply();
                    builderFileingFragment.startActivity(new Intent(builderFileingFragment.getActivity(), LoginActivity.class));
                    builderFileingFragment.requireActivity().finishAffinity();
                    return;
                }
                // NETWORK_ERROR, ERROR and UNKNOWN_ERROR all reach the toast below. For example,
                // ERROR gives 3, which passes both checks and falls through, while -1 returns
                // silently.
                if (i != 1) {
                    if (i == 2) {
                        // Replaces the region list with a fixed-size list backed by the response
                        // array.
                        builderFileingFragment.regions = Arrays.asList(apiResponse.getData());
                        return;
                    } else if (i != 3 && i != 4) {
                        return;
                    }
                }
                Toast.makeText(builderFileingFragment.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                return;
            case 1:
                BuilderFileingFragment builderFileingFragment2 = (BuilderFileingFragment) this.owner;
                PagedList page = (PagedList) obj;
                // Submitting the page and stopping the spinner together ends a pull-to-refresh
                // once the data arrives.
                builderFileingFragment2.adapter.submitList(page);
                builderFileingFragment2.binding.swipeRefreshLayout.setRefreshing(false);
                return;
            case 2:
                BuilderFileingFragment builderFileingFragment3 = (BuilderFileingFragment) this.owner;
                String str = (String) obj;
                int i3 = BuilderFileingFragment.INITIAL_STATE;
                // A null state is ignored and leaves the overlay as it was.
                if (str != null) {
                    // The overlay shows only for LOADING; every other state hides it before any
                    // message.
                    if (str.equals("LOADING")) {
                        builderFileingFragment3.binding.loadingLayout.setVisibility(View.VISIBLE);
                    } else {
                        builderFileingFragment3.binding.loadingLayout.setVisibility(View.GONE);
                    }
                    // States are checked in order and each match returns, so at most one toast
                    // appears; states not listed only hide the overlay.
                    if (str.equals("EMPTY")) {
                        Toast.makeText(builderFileingFragment3.requireContext(), "فایلی جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (str.equals("NOT_ACCESS")) {
                        Toast.makeText(builderFileingFragment3.requireContext(), "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                        // Without access, the screen is left through a back press after the toast.
                        builderFileingFragment3.requireActivity().onBackPressed();
                        return;
                    } else if (str.equals("UNAUTHORIZED")) {
                        Toast.makeText(builderFileingFragment3.requireContext(), "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                        builderFileingFragment3.prefs.edit().clear().apply();
                        builderFileingFragment3.startActivity(new Intent(builderFileingFragment3.requireActivity(), LoginActivity.class));
                        builderFileingFragment3.requireActivity().finishAffinity();
                        return;
                    } else if (str.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(builderFileingFragment3.requireContext(), "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (str.equals("ERROR")) {
                            Toast.makeText(builderFileingFragment3.requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                BuilderFileingFragment builderFileingFragment4 = this.owner;
                Integer count = (Integer) obj;
                int i4 = BuilderFileingFragment.INITIAL_STATE;
                // Stores the count as well as showing it; for example, 12 gives the button label
                // "12 فایل".
                builderFileingFragment4.remainingRequests = count;
                builderFileingFragment4.binding.actionButton.setText(count + " فایل");
                return;
        }
    }
}
