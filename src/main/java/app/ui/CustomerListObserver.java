/*
 * Feeds LiveData updates into an AdviserDeletedCustomerFragment, and kind chooses how each value
 * is read. Kind 0 submits a PagedList to the adapter. Kind 1 takes a status string that toggles
 * the content layout and reacts to the empty, denied, expired-session and error states. Any other
 * kind stops the swipe-refresh spinner and then submits a PagedList. Each value is cast without
 * checking, so kind must match the LiveData the observer is attached to.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;

import java.util.Objects;

public final class CustomerListObserver implements Observer {
    public final int kind;
    public final AdviserDeletedCustomerFragment fragment;
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.adapter.submitList((PagedList) value);
                break;
            case 1:
                AdviserDeletedCustomerFragment adviserDeletedCustomerFragment = this.fragment;
                String name = (String) value;
                Objects.requireNonNull(adviserDeletedCustomerFragment);
                if (name != null) {
                    if (name.equals("LOADING")) {
                        // 0 is View.VISIBLE and 8 is View.GONE. The content layout is shown only
                        // while the status is LOADING and is hidden for every other non-null
                        // status.
                        adviserDeletedCustomerFragment.binding.contentLayout.setVisibility(0);
                    } else {
                        adviserDeletedCustomerFragment.binding.contentLayout.setVisibility(8);
                    }
                    if (name.equals("EMPTY")) {
                        Toast.makeText(adviserDeletedCustomerFragment.requireContext(), "مشتری جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                    } else if (name.equals("NOT_ACCESS")) {
                        Toast.makeText(adviserDeletedCustomerFragment.requireContext(), "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                        // Access is denied, so after the toast the fragment leaves the screen by
                        // acting as if back had been pressed.
                        adviserDeletedCustomerFragment.requireActivity().onBackPressed();
                    } else if (name.equals("UNAUTHORIZED")) {
                        Toast.makeText(adviserDeletedCustomerFragment.requireContext(), "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                        // Preferences are cleared, login is started, and finishAffinity closes the
                        // rest of the task, so the user cannot go back to the signed-out screen.
                        adviserDeletedCustomerFragment.preferences.edit().clear().apply();
                        adviserDeletedCustomerFragment.startActivity(new Intent(adviserDeletedCustomerFragment.requireActivity(), LoginActivity.class));
                        adviserDeletedCustomerFragment.requireActivity().finishAffinity();
                    } else if (name.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(adviserDeletedCustomerFragment.requireContext(), "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                    } else if (name.equals("ERROR")) {
                        Toast.makeText(adviserDeletedCustomerFragment.requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                // The spinner stops whenever any list arrives on this LiveData, even an empty one.
                this.fragment.binding.swipeRefresh.setRefreshing(false);
                fragment.adapter.submitList((PagedList) value);
                break;
        }
    }

    public CustomerListObserver(AdviserDeletedCustomerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
