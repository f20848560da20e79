/*
 * Click listener for the saved-files screen; type picks the action. Type 0 navigates to the screen
 * that lists all saved files. Any other value opens the add-folder screen for a bookmark folder.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.AddFolderActivity;
import com.vallatia.amlakplus.view.SavedFragment;
import androidx.navigation.Navigation;

public final class SavedFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final SavedFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SavedFragment savedFragment = this.fragment;
                // The nav controller is looked up from the all-saved-files button, so that view
                // must already be attached inside a navigation host.
                Navigation.findNavController(savedFragment.binding.allSavedFilesButton).navigate(R.id.action_savedFragment_to_allSavedFileFragment, null);
                return;
            default:
                SavedFragment savedFragment2 = this.fragment;
                int defaultFolderId = SavedFragment.defaultFolderId;
                Intent intent = new Intent(savedFragment2.getActivity(), AddFolderActivity.class);
                intent.putExtra("folderType", "BOOKMARK_FOLDER");
                // The screen is started for a result with request code 14, and the fragment's
                // result callback receives that code.
                savedFragment2.startActivityForResult(intent, 14);
                return;
        }
    }

    public SavedFragmentClickListener(SavedFragment savedFragment, int type) {
        this.type = type;
        this.fragment = savedFragment;
    }
}
