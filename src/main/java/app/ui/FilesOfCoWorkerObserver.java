/*
 * Observes LiveData for FilesOfCoWorkerFragment and picks its behaviour by the kind code given at
 * construction. Kind 0 receives a load-state string and drives the progress layout and user
 * messages. Kind 1 hands a new paged list to the adapter, and any other kind does the same after
 * ending the swipe-refresh spinner. The value is cast to the type its kind expects, so each
 * instance must observe LiveData of that type.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.paging.PagedList;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.FilesOfCoWorkerFragment;

import java.util.Objects;

public final class FilesOfCoWorkerObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final FilesOfCoWorkerFragment fragment;

    public FilesOfCoWorkerObserver(FilesOfCoWorkerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                final FilesOfCoWorkerFragment filesFr = this.fragment;
                String state = (String) obj;
                int i = FilesOfCoWorkerFragment.DEFAULT_FLAG;
                Objects.requireNonNull(filesFr);
                // A null state is ignored entirely and leaves the progress layout as it was.
                if (state != null) {
                    // rootLayout is visible only for LOADING; every other state, including ones
                    // not tested below, hides it.
                    if (state.equals("LOADING")) {
                        filesFr.binding.rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        filesFr.binding.rootLayout.setVisibility(View.GONE);
                    }
                    if (state.equals("EMPTY")) {
                        Toast.makeText(filesFr.requireContext(), "فایلی جهت نمایش وجود ندارد.", Toast.LENGTH_SHORT).show();
                    } else if (state.equals("NOT_ACCESS")) {
                        Toast.makeText(filesFr.requireContext(), "شما به این بخش دسترسی ندارید.", Toast.LENGTH_SHORT).show();
                        filesFr.requireActivity().onBackPressed();
                    } else if (state.equals("UNAUTHORIZED")) {
                        // An expired token wipes all stored preferences, opens the login screen
                        // and finishes this activity and those below it with the same affinity, so
                        // the user cannot navigate back into the signed-out session.
                        Toast.makeText(filesFr.requireContext(), "توکن شما منقضی شده است.", Toast.LENGTH_SHORT).show();
                        SharedPreferences.Editor edit = filesFr.preferences.edit();
                        edit.clear();
                        edit.apply();
                        filesFr.startActivity(new Intent(filesFr.requireActivity(), LoginActivity.class));
                        filesFr.requireActivity().finishAffinity();
                    } else if (state.equals("INTERNAL_SERVER_ERROR")) {
                        Toast.makeText(filesFr.requireContext(), "خطای داخلی سرور", Toast.LENGTH_SHORT).show();
                    } else if (state.equals("ERROR")) {
                        Toast.makeText(filesFr.requireContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 1: {
                final FilesOfCoWorkerFragment filesFr = this.fragment;
                final PagedList nb = (PagedList) obj;
                filesFr.adapter.submitList(nb);
                return;
            }
            default: {
                final FilesOfCoWorkerFragment filesFr = this.fragment;
                final PagedList nf = (PagedList) obj;
                // The spinner is stopped before the submit, so the refresh indicator ends even if
                // the new list matches the old one.
                filesFr.binding.swipeRefreshLayout.setRefreshing(false);
                filesFr.adapter.submitList(nf);
                return;
            }
        }
    }
}
