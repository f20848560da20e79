/*
 * Callbacks for the saved-folders screen, chosen by action: with 0, an item tap opens that
 * folder's files; otherwise it opens a delete dialog whose result comes back to a new instance
 * built with action 3. The delete result is matched on its status string to reload the list, sign
 * the user out, or show an error toast. A swipe refresh reloads the bookmarks.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.model.Customer;
import com.vallatia.amlakplus.view.SavedFragment;

import customerdelete.DeleteCustomerResponse;
import app.ui2.CustomerAdapter;
import app.ui3.DeleteFolderDialog;
import androidx.navigation.Navigation;

public final class SavedFragmentCallbacks implements CustomerAdapter.OnCustomerClickListener, CustomerAdapter.OnCustomerDeleteListener, SwipeRefreshLayout.OnRefreshListener, DeleteFolderDialog.OnDeleteListener {

    public final int action;

    public final SavedFragment fragment;

    public SavedFragmentCallbacks(SavedFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadBookmarks();
    }

    /**
     * With action 0 this callback navigates; any other action opens the delete dialog instead.
     */
    @Override
    public void onDeleteClick(View view, Customer item) {
        switch (action) {
            case 0: {
                SavedFragment fragment = this.fragment;
                // -1 stands for the list of all saved files
                if (item.getId() == -1L) {
                    Navigation.findNavController(fragment.binding.contentLayout).navigate(R.id.action_savedFragment_to_allSavedFileFragment, null);
                } else {
                    // For a real folder, its id goes into the bundle under "folderId" for the
                    // destination screen.
                    Bundle bundle = new Bundle();
                    bundle.putLong("folderId", item.getId());
                    Navigation.findNavController(fragment.binding.contentLayout)
                            .navigate(R.id.action_savedFragment_to_savedFolderFileFragment, bundle);
                }
                return;
            }
            default: {
                SavedFragment fragment = this.fragment;
                DeleteFolderDialog dialog = new DeleteFolderDialog(fragment.getContext(), fragment.token, item);
                // onDelete ignores action, so the value 3 has no effect there; this instance only
                // relays the dialog's result to the same fragment.
                dialog.listener = new SavedFragmentCallbacks(fragment, 3);
                dialog.show();
                return;
            }
        }
    }

    @Override
    public void onDelete(DeleteCustomerResponse response) {
        SavedFragment fragment = this.fragment;
        // Statuses are compared exactly, so any other value, including a different letter case,
        // ends in the final generic toast.
        if (response.getStatus().equals("OK")) {
            Toast.makeText(fragment.getContext(),
                    "\u067e\u0648\u0634\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u0634\u062f.",
                    Toast.LENGTH_LONG).show();
            fragment.loadBookmarks();
        } else if (response.getStatus().equals("UNAUTHORIZED")) {
            Toast.makeText(fragment.getContext(),
                    "\u062a\u0648\u06a9\u0646 \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a.",
                    Toast.LENGTH_LONG).show();
            // Signing out clears all stored preferences and opens LoginActivity; finishAffinity
            // then closes this activity and those below it with the same affinity, so back cannot
            // return here.
            fragment.preferences.edit().clear().apply();
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            fragment.requireActivity().finishAffinity();
        } else if (response.getStatus().equals("ERROR")) {
            // For "ERROR", the message field from the response is shown.
            Toast.makeText(fragment.getContext(), response.message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(fragment.getContext(),
                    "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                    Toast.LENGTH_LONG).show();
        }
    }
}
