/*
 * Routes LiveData updates for the all-my-files screen into the fragment, and kind chooses how each
 * value is read. Kind 0 takes a status string that toggles the loading layout, shows toasts and
 * handles denied access or an expired session. Kinds 1 and 2 hand a PagedList to the adapter, and
 * kind 2 also stops the pull-to-refresh spinner. Any other kind reads a RegionsResponse and stores
 * its regions. Each branch casts the value without checking, so one instance per kind must be
 * attached to a LiveData that emits the matching type.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import region.RegionsResponse;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.AllMyFilesFragment;

import java.util.Arrays;
import java.util.Objects;

public final class AllMyFilesObserver implements Observer {
    /**
     * Chosen once at construction and never changed. If it does not match what the observed
     * LiveData emits, the cast in onChanged throws ClassCastException.
     */
    public final int kind;
    public final AllMyFilesFragment fragment;
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                AllMyFilesFragment allMyFilesFragment = this.fragment;
                String name = (String) value;
                int i = AllMyFilesFragment.INITIAL_VALUE;
                Objects.requireNonNull(allMyFilesFragment);
                // A null status is ignored entirely, so the loading layout keeps whatever
                // visibility it already had.
                if (name != null) {
                    // Every non-null status except LOADING hides the loading layout, including
                    // statuses that none of the branches below recognise.
                    if (name.equals("LOADING")) {
                        allMyFilesFragment.binding.loadingLayout.setVisibility(View.VISIBLE);
                    } else {
                        allMyFilesFragment.binding.loadingLayout.setVisibility(View.GONE);
                    }
                    if (name.equals("EMPTY")) {
                        Toast.makeText(allMyFilesFragment.requireContext(), "فایلی جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                    } else if (name.equals("NOT_ACCESS")) {
                        Toast.makeText(allMyFilesFragment.requireContext(), "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                        // After the toast, the fragment leaves the screen by acting as if back had
                        // been pressed.
                        allMyFilesFragment.requireActivity().onBackPressed();
                    } else if (name.equals("UNAUTHORIZED")) {
                        Toast.makeText(allMyFilesFragment.requireContext(), "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                        // Preferences are cleared before login opens. finishAffinity then closes
                        // every activity in the task, so pressing back cannot return to this
                        // screen.
                        allMyFilesFragment.prefs.edit().clear().apply();
                        allMyFilesFragment.startActivity(new Intent(allMyFilesFragment.requireActivity(), LoginActivity.class));
                        allMyFilesFragment.requireActivity().finishAffinity();
                    } else if (name.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(allMyFilesFragment.requireContext(), "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                    } else if (name.equals("ERROR")) {
                        Toast.makeText(allMyFilesFragment.requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 1:
                fragment.adapter.submitList((PagedList) value);
                break;
            case 2:
                // The spinner stops as soon as any list arrives on this LiveData, whether or not
                // the list has items.
                this.fragment.binding.refreshLayout.setRefreshing(false);
                fragment.adapter.submitList((PagedList) value);
                break;
            default:
                AllMyFilesFragment allMyFilesFragment2 = this.fragment;
                RegionsResponse areasApiResponse = (RegionsResponse) value;
                int i2 = AllMyFilesFragment.INITIAL_VALUE;
                Objects.requireNonNull(allMyFilesFragment2);
                String status = areasApiResponse.getStatus();
                Objects.requireNonNull(status);
                // 65535 marks no match. A status outside the five cases below leaves c at 65535,
                // and the second switch then runs no branch, so nothing happens. For example, "OK"
                // maps to 2 and stores the regions, while "NETWORK_ERROR", "ERROR" and
                // "UNKNOWN_ERROR" all share one long toast.
                char c = 65535;
                switch (status) {
                    case "UNAUTHORIZED":
                        c = 0;
                        break;
                    case "NETWORK_ERROR":
                        c = 1;
                        break;
                    case "OK":
                        c = 2;
                        break;
                    case "ERROR":
                        c = 3;
                        break;
                    case "UNKNOWN_ERROR":
                        c = 4;
                        break;
                }
                switch (c) {
                    case 0:
                        // This is the same session reset as the UNAUTHORIZED status string in kind
                        // 0, but here no toast is shown first.
                        allMyFilesFragment2.prefs.edit().clear().apply();
                        allMyFilesFragment2.startActivity(new Intent(allMyFilesFragment2.getActivity(), LoginActivity.class));
                        allMyFilesFragment2.requireActivity().finishAffinity();
                        break;
                    case 1:
                    case 3:
                    case 4:
                        Toast.makeText(allMyFilesFragment2.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
                        break;
                    case 2:
                        // The fragment's regions field is replaced, not merged. Arrays.asList
                        // gives a fixed-size list backed by the response's array.
                        allMyFilesFragment2.regions = Arrays.asList(areasApiResponse.getData());
                        break;
                }
                break;
        }
    }

    public AllMyFilesObserver(AllMyFilesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
