/*
 * Handles clicks for MyFilesFragment, with type fixed in the constructor choosing the action. Type
 * 0 navigates through the fragment's nav controller, and any other type launches AddFolderActivity
 * for a result.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.navigation.Navigation;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.AddFolderActivity;
import com.vallatia.amlakplus.view.MyFilesFragment;

/**
 * Click handler for MyFilesFragment.
 * <p>
 * These are:
 * <ol>
 *     <li>type 0: navigates to the AllMyFilesFragment</li>
 *     <li>any other type: opens the AddFolderActivity for a personal folder</li>
 * </ol>
 */
public final class MyFilesClickListener2 implements View.OnClickListener {
    private final int type;
    private final MyFilesFragment fragment;

    public MyFilesClickListener2(MyFilesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // navigate throws if the current destination has no action with this id.
                Navigation.findNavController(fragment.binding.getRoot()).navigate(R.id.action_myFilesFragment_to_allMyFilesFragment, null);
                break;
            }
            default: {
                Intent intent = new Intent(fragment.getActivity(), AddFolderActivity.class);
                intent.putExtra("folderType", "PERSONAL_FOLDER");
                // The fragment's onActivityResult has to check request code 14 to pick up the
                // result of this launch.
                fragment.startActivityForResult(intent, 14);
                break;
            }
        }
    }
}
