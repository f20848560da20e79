/*
 * Handles the number sheet's buttons by action code, either closing the sheet or opening the phone
 * dialer prefilled with the sheet's number.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PhoneDialClickListener implements android.view.View.OnClickListener {

    // 0 closes the sheet, any other value opens the dialer with the number
    public final int action;
    public final ShowNumberSheet2 sheet;

    public PhoneDialClickListener(ShowNumberSheet2 showNumberSheet2, int i) {
        this.action = i;
        this.sheet = showNumberSheet2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.sheet.dismiss();
                return;
            default:
                ShowNumberSheet2 showNumberSheet2 = this.sheet;
                String str = showNumberSheet2.number;
                // ACTION_DIAL only fills in the dialer and leaves placing the call to the user, so
                // no call permission is needed. The number is appended to the tel: scheme
                // unchanged.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + str));
                showNumberSheet2.startActivity(intent);
                return;
        }
    }
}
