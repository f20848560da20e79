package app.ui3;

import android.view.View;
import android.widget.Toast;

/**
 * Modes 0 and 1 behave identically. They dial phoneNumber when it is set, otherwise they toast that
 * no number is registered for this project. Any other mode calls I0 on the sheet.
 */
public final class ProjectNumberClickListener implements View.OnClickListener {
    public final int mode;
    public final BuilderPhoneSheet sheet;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                BuilderPhoneSheet sheetObject = sheet;
                if (sheetObject.phoneNumber != null) {
                    sheetObject.dialPhoneNumber(sheetObject.phoneNumber);
                } else
                    Toast.makeText(sheetObject.requireContext(), "شماره ای برای این پروژه ثبت نشده است", Toast.LENGTH_SHORT).show();
            }
            return;
            case 1: {
                BuilderPhoneSheet sheetObject = sheet;
                if (sheetObject.phoneNumber != null) {
                    sheetObject.dialPhoneNumber(sheetObject.phoneNumber);
                } else
                    Toast.makeText(sheetObject.requireContext(), "شماره ای برای این پروژه ثبت نشده است", Toast.LENGTH_SHORT).show();
            }
            return;
            default:
                this.sheet.dismiss();
        }
    }

    public ProjectNumberClickListener(BuilderPhoneSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }
}
