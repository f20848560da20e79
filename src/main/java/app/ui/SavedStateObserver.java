/*
 * Observes LiveData for the saved folders screen, and the type set at construction decides the
 * handling. Type 0 reacts to a load-status string, 1 submits a paged list to the adapter, and any
 * other type stops the swipe-refresh indicator before submitting a paged list. The status branch
 * shows the content layout only while loading. It sends empty, denied, unauthorized and error
 * results to toasts, back navigation or the login screen.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.SavedFragment;

import androidx.paging.PagedList;

import java.util.Objects;

public final class SavedStateObserver implements Observer {
    public final int type;
    public final SavedFragment fragment;

    public SavedStateObserver(SavedFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                SavedFragment savedFragment = this.fragment;
                String str = (String) obj;
                int i = SavedFragment.defaultFolderId;
                Objects.requireNonNull(savedFragment);
                if (str != null) {
                    // With 0 as VISIBLE and 8 as GONE, only LOADING shows the layout. A null
                    // status leaves the layout as it is.
                    if (str.equals("LOADING")) {
                        savedFragment.binding.contentLayout.setVisibility(0);
                    } else {
                        savedFragment.binding.contentLayout.setVisibility(8);
                    }
                    if (str.equals("EMPTY")) {
                        Toast.makeText(savedFragment.requireContext(), "پوشه ای جهت نمایش وجود ندارد.", 0).show();
                        return;
                    } else if (str.equals("NOT_ACCESS")) {
                        Toast.makeText(savedFragment.requireContext(), "شما به این بخش دسترسی ندارید.", 0).show();
                        // Denied access also pops back off this screen after the toast.
                        savedFragment.requireActivity().onBackPressed();
                        return;
                    } else if (str.equals("UNAUTHORIZED")) {
                        // An unauthorized result clears every stored preference, and
                        // finishAffinity closes the task's activities before login takes over.
                        Toast.makeText(savedFragment.requireContext(), "توکن شما منقضی شده است.", 0).show();
                        savedFragment.preferences.edit().clear().apply();
                        savedFragment.startActivity(new Intent(savedFragment.requireActivity(), LoginActivity.class));
                        savedFragment.requireActivity().finishAffinity();
                        return;
                    } else if (str.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(savedFragment.requireContext(), "خطای داخلی سرور", 0).show();
                        return;
                    } else if (str.equals("ERROR")) {
                        Toast.makeText(savedFragment.requireContext(), "خطا در برقراری ارتباط با سرور", 0).show();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                SavedFragment savedFragment2 = this.fragment;
                PagedList resource = (PagedList) obj;
                savedFragment2.adapter.submitList(resource);
                return;
            default:
                SavedFragment savedFragment3 = this.fragment;
                PagedList resource2 = (PagedList) obj;
                // Stopping the refresh indicator is the only step that separates this type from
                // type 1.
                savedFragment3.binding.swipeRefreshLayout.setRefreshing(false);
                savedFragment3.adapter.submitList(resource2);
                return;
        }
    }
}
