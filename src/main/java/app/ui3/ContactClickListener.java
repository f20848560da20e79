/*
 * Handles the three buttons of the number sheet. Action 0 closes the sheet. Action 1 opens the
 * dialer on the file's phone, and any other action opens the file's link. Both values are read
 * from the sheet's repository, which PhoneLinkCallback fills once the request answers.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public final class ContactClickListener implements View.OnClickListener {
    public final int action;
    public final ShowNumberSheet fragment;

    public ContactClickListener(ShowNumberSheet fragment, int action) {
        this.action =action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.fragment.dismiss();
                return;
            case 1:
                // Nothing happens until the phone request has set repository; when there is no
                // phone, a toast is shown instead of dialing.
                ShowNumberSheet showNumberSheet = this.fragment;
                if (showNumberSheet.repository != null) {
                    if (showNumberSheet.repository.getPhone() != null) {
                        String b2 = showNumberSheet.repository.getPhone();
                        // ACTION_DIAL only fills the dialer with the number, e.g. "tel:" followed
                        // by the phone, so no call permission is needed.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + b2));
                        showNumberSheet.startActivity(intent);
                        return;
                    }
                    Toast.makeText(showNumberSheet.requireContext(), "شماره ای برای این فایل ثبت نشده است", 0).show();
                    return;
                }
                return;
            default:
                ShowNumberSheet showNumberSheet2 = this.fragment;
                if (showNumberSheet2.repository != null) {
                    if (showNumberSheet2.repository.getLink() != null) {
                        String a = showNumberSheet2.repository.getLink();
                        // The link is parsed as it is, so its scheme decides which app opens it; a
                        // missing link gives a toast instead.
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(a));
                        showNumberSheet2.startActivity(intent2);
                        return;
                    }
                    Toast.makeText(showNumberSheet2.getContext(), "لینک ندارد.", 0).show();
                    return;
                }
                return;
        }
    }
}
