/*
 * LiveData observer for FilesOfMeFragment; type decides what kind of value it expects. Type 0
 * receives a status string and toggles contentLayout or shows a toast. Type 1 hands a paged list
 * to the adapter. Any other type also stops the swipe-refresh spinner before submitting the list.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.FilesOfMeFragment;

public final class FilesOfMeObserver implements Observer {
    public final int type;
    public final FilesOfMeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                FilesOfMeFragment filesOfMeFragment = this.fragment;
                String str = (String) obj;
                int defaultFlag = FilesOfMeFragment.DEFAULT_FLAG;
                // A null status changes nothing on screen.
                if (str != null) {
                    // contentLayout is visible only for "LOADING" and is hidden for every other
                    // status before the message branches run. A status not listed below therefore
                    // only hides it.
                    if (str.equals("LOADING")) {
                        filesOfMeFragment.binding.contentLayout.setVisibility(0);
                    } else {
                        filesOfMeFragment.binding.contentLayout.setVisibility(8);
                    }
                    if (str.equals("EMPTY")) {
                        Toast.makeText(filesOfMeFragment.requireContext(), "فایلی جهت نمایش وجود ندارد.", 0).show();
                        return;
                    } else if (str.equals("NOT_ACCESS")) {
                        Toast.makeText(filesOfMeFragment.requireContext(), "شما به این بخش دسترسی ندارید.", 0).show();
                        filesOfMeFragment.requireActivity().onBackPressed();
                        return;
                    } else if (str.equals("UNAUTHORIZED")) {
                        // The saved preferences are wiped and login is started before
                        // finishAffinity closes the task's activities, so back does not return to
                        // this screen.
                        Toast.makeText(filesOfMeFragment.requireContext(), "توکن شما منقضی شده است.", 0).show();
                        filesOfMeFragment.preferences.edit().clear().apply();
                        filesOfMeFragment.startActivity(new Intent(filesOfMeFragment.requireActivity(), LoginActivity.class));
                        filesOfMeFragment.requireActivity().finishAffinity();
                        return;
                    } else if (str.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(filesOfMeFragment.requireContext(), "خطای داخلی سرور", 0).show();
                        return;
                    } else if (str.equals("ERROR")) {
                        Toast.makeText(filesOfMeFragment.requireContext(), "خطا در برقراری ارتباط با سرور", 0).show();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                FilesOfMeFragment filesOfMeFragment = this.fragment;
                PagedList it = (PagedList) obj;
                filesOfMeFragment.adapter.submitList(it);
                return;
            }
            default: {
                FilesOfMeFragment filesOfMeFragment = this.fragment;
                PagedList it = (PagedList) obj;
                // The spinner is stopped before the list is submitted; type 1 leaves the refresh
                // state untouched.
                filesOfMeFragment.binding.refreshLayout.setRefreshing(false);
                filesOfMeFragment.adapter.submitList(it);
                return;
            }
        }
    }

    public FilesOfMeObserver(FilesOfMeFragment filesOfMeFragment, int type) {
        this.type = type;
        this.fragment = filesOfMeFragment;
    }
}
