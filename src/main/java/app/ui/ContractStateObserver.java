/*
 * Receives observed values for the contracts screen and updates the ContractFragment it holds. A
 * state string sets the content layout's visibility and turns server outcomes into toasts, back
 * navigation or a forced return to login. A paged list goes to the adapter and ends the
 * pull-to-refresh spinner.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.ContractFragment;

import java.util.Objects;

/**
 * mode 0 expects a state string and drives the loading view and toasts. Every other mode expects a
 * PagedList value for the adapter.
 */
public final class ContractStateObserver implements Observer {
    /**
     * Decides how onChanged casts its value; a value of the wrong type for the mode fails with a
     * ClassCastException.
     */
    public final int mode;
    public final ContractFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                ContractFragment fragment = this.fragment;
                String state = (String) value;
                Objects.requireNonNull(fragment);
                // A null state changes nothing on screen.
                if (state != null) {
                    // Only LOADING shows the content layout; every other state, including the
                    // error states below, hides it.
                    if (state.equals("LOADING")) {
                        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.contentLayout.setVisibility(View.GONE);
                    }
                    if (state.equals("EMPTY")) {
                        Toast.makeText(fragment.requireContext(), "قراردادی جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                    } else if (state.equals("NOT_ACCESS")) {
                        Toast.makeText(fragment.requireContext(), "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                        // Missing access also leaves the screen by triggering the activity's back
                        // handling.
                        fragment.requireActivity().onBackPressed();
                    } else if (state.equals("UNAUTHORIZED")) {
                        Toast.makeText(fragment.requireContext(), "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                        // An expired token clears every stored preference, opens the login screen
                        // and finishes this activity together with those below it that share its
                        // affinity.
                        fragment.prefs.edit().clear().apply();
                        fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                        fragment.requireActivity().finishAffinity();
                    } else if (state.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(fragment.requireContext(), "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                    } else if (state.equals("ERROR")) {
                        Toast.makeText(fragment.requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            // Mode 1 and the default branch behave the same: the new list goes to the adapter and
            // the refresh indicator is turned off.
            case 1: {
                ContractFragment fragment = this.fragment;
                PagedList resource = (PagedList) value;
                fragment.adapter.submitList(resource);
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default: {
                ContractFragment fragment = this.fragment;
                PagedList resource = (PagedList) value;
                fragment.adapter.submitList(resource);
                fragment.binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
        }
    }

    public ContractStateObserver(ContractFragment fragment, int arg1) {
        this.mode = arg1;
        this.fragment = fragment;
    }
}
