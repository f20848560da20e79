package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.view.MyFilesFragment;

import customerdelete.DeleteCustomerResponse;
import app.ui2.CustomerAdapter;
import app.ui3.DeleteFolderDialog;

/**
 * Callbacks for the My Files screen.
 *
 * Combines:
 *  • CustomerAdapter.OnCustomerClickListener / OnCustomerDeleteListener → mode 0 opens the
 *    tapped folder, any other mode opens the delete dialog for it
 *  • SwipeRefreshLayout.OnRefreshListener → pull-to-refresh
 *  • DeleteFolderDialog.OnDeleteListener → result of the deletion request
 */
public final class MyFilesActionHandler
        implements CustomerAdapter.OnCustomerClickListener,
        CustomerAdapter.OnCustomerDeleteListener,
        SwipeRefreshLayout.OnRefreshListener,
        DeleteFolderDialog.OnDeleteListener {

    /**
     * Selects the action for every adapter callback: 0 navigates into the tapped folder, any other
     * value opens the delete dialog for it.
     */
    public final int mode;

    public final MyFilesFragment fragment;

    public MyFilesActionHandler(MyFilesFragment fragment, int mode) {
        this.mode     = mode;
        this.fragment = fragment;
    }

    // ── SwipeRefreshLayout.OnRefreshListener ──────────────────────────────────

    /** Reload the file list. */
    @Override
    public void onRefresh() {
        fragment.loadFiles();
    }

    // ── CustomerAdapter listeners ─────────────────────────────────────────────

    /**
     * Mode 0: navigate to the files of the tapped folder (or to all files for the
     * entry with id -1). Other modes: open the delete dialog for the folder.
     */
    public void onCustomerClick(View view, Customer customer) {
        MyFilesFragment f = fragment;
        switch (mode) {
            case 0: {
                // Folder id -1 marks the "All Files" entry, which navigates with no arguments;
                // every other id is passed on as "folderId".
                if (customer.getId() == -1L) {
                    // The special "All Files" entry — no folder ID needed.
                    Navigation.findNavController(f.binding.rootLayout)
                            .navigate(R.id.action_myFilesFragment_to_allMyFilesFragment, null);
                } else {
                    Bundle args = new Bundle();
                    args.putLong("folderId", customer.getId());
                    Navigation.findNavController(f.binding.rootLayout)
                            .navigate(R.id.action_myFilesFragment_to_myFileFolderFileFragment, args);
                }
                return;
            }
            default: {
                DeleteFolderDialog dialog = new DeleteFolderDialog(f.getContext(), f.token, customer);
                // The dialog gets its own handler with mode 3, so its result arrives in onDelete;
                // onDelete does not read the mode.
                dialog.listener = new MyFilesActionHandler(f, 3);
                dialog.show();
                return;
            }
        }
    }

    /**
     * Delegates to onCustomerClick, so in mode 0 a delete tap navigates into the folder just like
     * a normal tap; only the mode decides the action.
     */
    @Override
    public void onDeleteClick(View view, Customer customer) {
        // Both adapter callbacks share one handler; the mode picks the action.
        onCustomerClick(view, customer);
    }

    // ── DeleteFolderDialog.OnDeleteListener ───────────────────────────────────

    /** Handle the server response from a deletion attempt. */
    @Override
    public void onDelete(DeleteCustomerResponse result) {
        MyFilesFragment f = fragment;
        // equals is called on the status itself, so a null status throws here instead of reaching
        // the final connection-error branch.
        if (result.getStatus().equals("OK")) {
            Toast.makeText(f.getContext(), "پوشه با موفقیت حذف شد.", Toast.LENGTH_LONG).show();
            f.loadFiles(); // reload the list to reflect the deletion
        } else if (result.getStatus().equals("UNAUTHORIZED")) {
            Toast.makeText(f.getContext(), "توکن شما منقضی شده است.", Toast.LENGTH_LONG).show();
            // The stored prefs are cleared before the login screen starts, so the expired token is
            // gone when it opens; this screen is not finished here.
            f.prefs.edit().clear().apply();
            f.startActivity(new Intent(f.getActivity(), LoginActivity.class));
        } else if (result.getStatus().equals("ERROR")) {
            Toast.makeText(f.getContext(), result.message, Toast.LENGTH_LONG).show();
        } else {
            // Any status other than OK, UNAUTHORIZED or ERROR is shown as a connection error.
            Toast.makeText(f.getContext(), "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG).show();
        }
    }
}
