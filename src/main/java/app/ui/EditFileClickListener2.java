/*
 * Click listener that forwards a fixed id to the edit-file activity; type chooses which selector
 * receives it.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.EditFileActivity;

public final class EditFileClickListener2 implements View.OnClickListener {
    public final EditFileActivity activity;
    public final int id;
    public final int type;

    public EditFileClickListener2(EditFileActivity activity, int id, int type) {
        this.type = type;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 selects a deal type; every other value, not only 1, selects a property type.
        switch (this.type) {
            case 0:
                activity.selectDealType(id);
                return;
            default:
                activity.selectPropertyType(id);
        }
    }
}
