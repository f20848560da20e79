/*
 * Observer for AdviserStatisticFragment with two roles, chosen by kind. Kind 0 receives a status
 * string and drives the loading layout, toasts and session handling. Any other kind receives a
 * PagedList, hands it to the fragment's adapter and ends the swipe-to-refresh spinner.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;

import java.util.Objects;

public final class FileStatusObserver implements Observer {

    /**
     * 0 observes the status string; any other value observes the paged data.
     */
    public final int kind;
    public final AdviserStatisticFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                AdviserStatisticFragment fragment = this.fragment;
                String status = (String) o;
                Objects.requireNonNull(fragment);
                // A null status changes nothing on screen.
                if (status != null) {
                    // The loading layout is visible only for LOADING. Every other status hides it,
                    // including ones with no branch below.
                    if (status.equals("LOADING")) {
                        fragment.binding.loadingLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.loadingLayout.setVisibility(View.GONE);
                    }
                    if (status.equals("EMPTY")) {
                        Toast.makeText(fragment.requireContext(), "مشاوری جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                    } else if (status.equals("NOT_ACCESS")) {
                        Toast.makeText(fragment.requireContext(), "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                        fragment.requireActivity().onBackPressed();
                    } else if (status.equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.requireContext(), "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                        fragment.preferences.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                    } else if (status.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(fragment.requireContext(), "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                    } else if (status.equals("ERROR")) {
                        Toast.makeText(fragment.requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                AdviserStatisticFragment fragment = this.fragment;
                PagedList resource = (PagedList) o;
                // submitList replaces the adapter's data with the new page list. Stopping the
                // spinner here ends a pull-to-refresh once data arrives.
                fragment.adapter.submitList(resource);
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    public FileStatusObserver(AdviserStatisticFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
