/*
 * Map animation callback whose finish and cancel handlers both do nothing, so the camera move ends
 * with no further action.
 */
package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.vallatia.amlakplus.view.ProjectMapFragment;

public class ProjectMapCallback implements GoogleMap.CancelableCallback {
    public ProjectMapCallback(ProjectMapFragment fragment) {}

    @Override
    public void onFinish() {}

    @Override
    public void onCancel() {}
}
