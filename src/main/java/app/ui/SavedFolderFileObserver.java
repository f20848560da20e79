/*
 * Feeds LiveData updates into the saved-folder file list, and kind chooses how each value is read.
 * Kind 0 submits a PagedList to the adapter. Kind 1 takes a status string that toggles the content
 * layout and handles the empty, denied, expired-session and error states with toasts or
 * navigation. Any other kind stops the refresh spinner and then submits a PagedList. Values are
 * cast without checking, so kind must match what the observed LiveData emits.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.SavedFolderFileFragment;

import java.util.Objects;

public final class SavedFolderFileObserver implements Observer {
    public final int kind;
    public final SavedFolderFileFragment fragment;
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.adapter.submitList((PagedList) value);
                break;
            case 1:
                SavedFolderFileFragment savedFolderFileFragment = this.fragment;
                String name = (String) value;
                int i = SavedFolderFileFragment.defaultFolderId;
                Objects.requireNonNull(savedFolderFileFragment);
                // A null status changes nothing, including the layout's visibility.
                if (name != null) {
                    // The content layout is visible only for LOADING; every other non-null status,
                    // including unknown ones, hides it.
                    if (name.equals("LOADING")) {
                        savedFolderFileFragment.binding.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        savedFolderFileFragment.binding.contentLayout.setVisibility(View.GONE);
                    }
                    if (name.equals("EMPTY")) {
                        Toast.makeText(savedFolderFileFragment.requireContext(), "فایلی جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                    } else if (name.equals("NOT_ACCESS")) {
                        Toast.makeText(savedFolderFileFragment.requireContext(), "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                        // Access is denied, so after the toast the fragment leaves the screen by
                        // acting as if back had been pressed.
                        savedFolderFileFragment.requireActivity().onBackPressed();
                    } else if (name.equals("UNAUTHORIZED")) {
                        Toast.makeText(savedFolderFileFragment.requireContext(), "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                        // The session is reset in this order: preferences are cleared, login is
                        // started, then finishAffinity closes every activity in the task.
                        savedFolderFileFragment.preferences.edit().clear().apply();
                        savedFolderFileFragment.startActivity(new Intent(savedFolderFileFragment.requireActivity(), LoginActivity.class));
                        savedFolderFileFragment.requireActivity().finishAffinity();
                    } else if (name.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(savedFolderFileFragment.requireContext(), "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                    } else if (name.equals("ERROR")) {
                        Toast.makeText(savedFolderFileFragment.requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                // The spinner stops on every list delivered to this observer, whether or not the
                // list has items.
                this.fragment.binding.refreshLayout.setRefreshing(false);
                fragment.adapter.submitList((PagedList) value);
                break;
        }
    }

    public SavedFolderFileObserver(SavedFolderFileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
