/*
 * Observer for BuilderRequestFragment with three roles, chosen by kind. Kind 0 maps a status
 * string to content visibility, toasts and session handling. Kind 1 receives an Integer count and
 * shows it on the add button. Any other kind submits a PagedList to the adapter and stops the
 * refresh spinner.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.BuilderRequestFragment;

import java.util.Objects;

import androidx.paging.PagedList;

public final class RequestStatusObserver implements Observer {

    /**
     * 0 is status, 1 is count, and any other value is paged data.
     */
    public final int kind;
    public final BuilderRequestFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                BuilderRequestFragment fragment = this.fragment;
                String status = (String) o;
                Objects.requireNonNull(fragment);
                // A null status is ignored.
                if (status != null) {
                    // contentLayout is shown only while LOADING and hidden for every other status,
                    // including unlisted ones.
                    if (status.equals("LOADING")) {
                        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.contentLayout.setVisibility(View.GONE);
                    }
                    if (status.equals("EMPTY")) {
                        Toast.makeText(fragment.requireContext(), "درخواستی جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                    } else if (status.equals("NOT_ACCESS")) {
                        Toast.makeText(fragment.requireContext(), "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                        fragment.requireActivity().onBackPressed();
                    } else if (status.equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.requireContext(), "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                        fragment.prefs.edit().clear().apply();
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
            case 1: {
                BuilderRequestFragment fragment = this.fragment;
                Integer size = (Integer) o;
                Objects.requireNonNull(fragment);
                // The count is stored in selectedIndex and written on addFab followed by a fixed
                // word, e.g. 5 gives "5 " plus that word.
                fragment.selectedIndex = size;
                fragment.binding.addFab.setText(size + " درخواست");
                return;
            }
            default: {
                BuilderRequestFragment fragment = this.fragment;
                PagedList resource = (PagedList) o;
                // The new page list replaces the adapter's data, and the swipe refresh indicator
                // is turned off once data arrives.
                fragment.adapter.submitList(resource);
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * i picks the role: 0 for status, 1 for count, anything else for paged data.
     */
    public RequestStatusObserver(BuilderRequestFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }
}
