/*
 * Handles the project step sheet's buttons by action code: 0 passes the sheet's selected step to
 * its listener, and any other code dismisses the sheet.
 */
package app.ui3;

import android.view.View;

import app.ui.CallbackHandler;

public final class ProjectStepClickListener implements android.view.View.OnClickListener {

    // 0 applies the selected step, any other value closes the sheet
    public final int action;

    public final ProjectStepFilterSheet sheet;

    public ProjectStepClickListener(ProjectStepFilterSheet projectStepFilterSheet, int i) {
        this.action = i;
        this.sheet = projectStepFilterSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProjectStepFilterSheet.StepFilterListener stepFilterListener = this.sheet.listener;
                String selectedStep = this.sheet.selectedStep;
                ((CallbackHandler) stepFilterListener).onValueChanged(selectedStep);
                return;
            default:
                this.sheet.dismiss();
                return;
        }
    }
}
