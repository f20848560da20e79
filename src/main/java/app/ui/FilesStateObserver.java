/*
 * Observes LiveData for the adviser's deleted-estates list, and the constructor's type chooses the
 * handling. Type 0 submits a paged list to the adapter, 1 reacts to a load-status string, and any
 * other type stops the pull-to-refresh indicator before submitting a paged list. The status branch
 * shows the content layout only during loading and shows short toasts for empty and error results.
 * It leaves the screen when access is denied, and on an unauthorized result it clears preferences
 * and restarts at login.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;

import java.util.Objects;

public final class FilesStateObserver implements Observer {
    public final int type;
    public final AdviserDeletedEstatesFragment fragment;

    public FilesStateObserver(AdviserDeletedEstatesFragment adviserDeletedEstatesFragment, int i) {
        this.type = i;
        this.fragment = adviserDeletedEstatesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AdviserDeletedEstatesFragment adviserDeletedEstatesFragment = this.fragment;
                PagedList resource = (PagedList) obj;
                adviserDeletedEstatesFragment.adapter.submitList(resource);
                return;
            case 1:
                AdviserDeletedEstatesFragment adviserDeletedEstatesFragment2 = this.fragment;
                String str = (String) obj;
                Objects.requireNonNull(adviserDeletedEstatesFragment2);
                if (str != null) {
                    // 0 is VISIBLE and 8 is GONE. A null status is ignored, and any other
                    // unmatched string only hides the layout.
                    if (str.equals("LOADING")) {
                        adviserDeletedEstatesFragment2.binding.contentLayout.setVisibility(0);
                    } else {
                        adviserDeletedEstatesFragment2.binding.contentLayout.setVisibility(8);
                    }
                    if (str.equals("EMPTY")) {
                        Toast.makeText(adviserDeletedEstatesFragment2.requireContext(), "فایلی جهت نمایش وجود ندارد.", 0).show();
                        return;
                    } else if (str.equals("NOT_ACCESS")) {
                        Toast.makeText(adviserDeletedEstatesFragment2.requireContext(), "شما به این بخش دسترسی ندارید.", 0).show();
                        // Denied access shows the toast and then pops back off this screen.
                        adviserDeletedEstatesFragment2.requireActivity().onBackPressed();
                        return;
                    } else if (str.equals("UNAUTHORIZED")) {
                        Toast.makeText(adviserDeletedEstatesFragment2.requireContext(), "توکن شما منقضی شده است.", 0).show();
                        // All preferences are wiped, then finishAffinity ends every activity in
                        // the task, so login starts without the old screens behind it.
                        adviserDeletedEstatesFragment2.preferences.edit().clear().apply();
                        adviserDeletedEstatesFragment2.startActivity(new Intent(adviserDeletedEstatesFragment2.requireActivity(), LoginActivity.class));
                        adviserDeletedEstatesFragment2.requireActivity().finishAffinity();
                        return;
                    } else if (str.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(adviserDeletedEstatesFragment2.requireContext(), "خطای داخلی سرور", 0).show();
                        return;
                    } else if (str.equals("ERROR")) {
                        Toast.makeText(adviserDeletedEstatesFragment2.requireContext(), "خطا در برقراری ارتباط با سرور", 0).show();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                AdviserDeletedEstatesFragment adviserDeletedEstatesFragment3 = this.fragment;
                PagedList resource2 = (PagedList) obj;
                // The refresh indicator is stopped before the list is swapped in, which is the
                // only difference from type 0.
                adviserDeletedEstatesFragment3.binding.refreshLayout.setRefreshing(false);
                adviserDeletedEstatesFragment3.adapter.submitList(resource2);
                return;
        }
    }
}
