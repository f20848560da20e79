/*
 * One observer class serves two LiveData streams of the project map, and kind chooses which at
 * construction. Kind 0 turns a project response into a sheet, a logout or an error toast. Any
 * other kind passes the building list straight to the fragment.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.vallatia.amlakplus.LoginActivity;
import com.vallatia.amlakplus.view.ProjectMapFragment;

import java.util.List;

import app.model.Building;
import app.model.BuilderProjectResponse;
import app.ui3.BuilderProjectSheet;

/**
 * The map screen's two results. Kind 0 gets the project of a tapped marker (getBuilderProject)
 * and opens it in a BuilderProjectSheet; kind 1 gets the buildings to draw and hands them to
 * showMarkers.
 */
public final class ProjectMarkersObserver implements Observer<Object> {
    /**
     * Only 0 is tested; every other value takes the markers branch.
     */
    public final int kind;
    public final ProjectMapFragment fragment;

    public ProjectMarkersObserver(ProjectMapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                // The kind 0 stream must deliver BuilderProjectResponse values, or this cast
                // throws ClassCastException.
                BuilderProjectResponse response = (BuilderProjectResponse) o;
                // The result may arrive after the fragment left its activity; nothing is shown then.
                if (response == null || !fragment.isAdded()) {
                    return;
                }
                // getStatus must not be null, since equals is called on it. Any status other than
                // the two named ones takes the toast branch.
                if (response.getStatus().equals("OK")) {
                    // Stored on the fragment, replacing any earlier sheet reference, and given the
                    // fragment's building view model.
                    fragment.builderProjectSheet = new BuilderProjectSheet(fragment.requireContext(),
                            response.getData(), fragment.buildingViewModel);
                    fragment.builderProjectSheet.show(fragment.getChildFragmentManager(), "BuilderProjectSheet");
                } else if (response.getStatus().equals("UNAUTHORIZED")) {
                    // Same end of session as the rest of the app: prefs cleared, login on top.
                    fragment.preferences.edit().clear().apply();
                    Toast.makeText(fragment.requireContext(), "توکن شما منقضی شده است", Toast.LENGTH_SHORT).show();
                    fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                    fragment.requireActivity().finishAffinity();
                } else {
                    // The callback fills message on every failure path.
                    Toast.makeText(fragment.requireContext(),
                            response.message != null ? response.message : "خطا در برقراری ارتباط با سرور",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // The cast is unchecked: other kinds must deliver a List of Building, and its
                // elements are checked only when showMarkers reads them.
                fragment.showMarkers((List<Building>) o);
                break;
            }
        }
    }
}
