/*
 * Click handler for the project map screen, chosen by kind: kind 0 shows the builder project sheet
 * if one exists, and any other kind acts as back. Back leaves the screen only when no search query
 * and no filter are active. Otherwise it clears both, restores the default button background,
 * reloads the buildings with the empty query and shows a short toast.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.Navigation;

import com.vallatia.amlakplus.R;
import com.vallatia.amlakplus.view.ProjectMapFragment;

import androidx.core.content.ContextCompat;

public final class ProjectMapClickListener implements View.OnClickListener {
    public final int kind;
    public final ProjectMapFragment fragment;


    public ProjectMapClickListener(ProjectMapFragment projectMapFragment, int kind) {
        this.kind = kind;
        this.fragment = projectMapFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.kind;
        ProjectMapFragment projectMapFragment = this.fragment;
        switch (type) {
            case 0:
                // While builderProjectSheet is null, the click does nothing.
                DialogFragment dialog = projectMapFragment.builderProjectSheet;
                if (dialog != null) {
                    dialog.show(projectMapFragment.getChildFragmentManager(), "buildersSingle");
                    return;
                }
                return;
            default:
                // searchQuery and isFiltered are static fields shared by every ProjectMapFragment
                // instance; both must be clear for the click to navigate up.
                if (ProjectMapFragment.searchQuery.isEmpty() && !ProjectMapFragment.isFiltered) {
                    Navigation.findNavController(view).navigateUp();
                } else {
                    // Clears the active filters and returns to the default mode.
                    ProjectMapFragment.searchQuery = "";
                    ProjectMapFragment.isFiltered = Boolean.FALSE;
                    projectMapFragment.binding.thirdImageView.setBackgroundDrawable(
                            ContextCompat.getDrawable(projectMapFragment.requireActivity(), R.drawable.circle_bg));
                    // Reloads with the empty query that was just stored in searchQuery.
                    projectMapFragment.loadBuildings(ProjectMapFragment.searchQuery);
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(projectMapFragment.requireActivity(), projectMapFragment.getResources().getString(R.string.default_mode), 0).show();
                }
                return;
        }
    }
}
