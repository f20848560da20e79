/*
 * Click handler for BuilderProjectSheet that dials the project builder's phone when one is set.
 */
package app.ui3;

import android.view.View;

/**
 * Both actions do the same thing: dial the project's contact phone. getBuilder() must not return
 * null.
 */
public final class SelectionClickListener implements View.OnClickListener {

    public final int action;
    public final BuilderProjectSheet fragment;


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    BuilderProjectSheet sheet = fragment;
                    // The phone is read twice, once for the check and once for the call, and when
                    // it is null the tap does nothing.
                    if (sheet.project.getBuilder().getPhone() != null)
                        sheet.dialPhone(sheet.project.getBuilder().getPhone());
                    return;
                }
            default:
                {
                    BuilderProjectSheet sheet = this.fragment;
                    if (sheet.project.getBuilder().getPhone() != null)
                        sheet.dialPhone(sheet.project.getBuilder().getPhone());
                    return;
                }
        }
    }

    public SelectionClickListener(BuilderProjectSheet builderProjectSheet, int action) {
        this.action = action;
        this.fragment = builderProjectSheet;
    }
}
