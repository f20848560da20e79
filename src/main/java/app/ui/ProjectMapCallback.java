package app.ui;

import app.map.MapController;
import com.vallatia.amlakplus.view.ProjectMapFragment;

/**
 * Both callbacks are empty, so finishing or cancelling the map does nothing here.
 */
public class ProjectMapCallback implements MapController.Callback {
    public ProjectMapCallback(ProjectMapFragment fragment) {}

    @Override
    public void onFinish() {}

    @Override
    public void onCancel() {}
}
