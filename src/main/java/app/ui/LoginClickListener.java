/*
 * Handles two buttons of the login screen: kind 0 opens the dialer with a fixed number, and any
 * other kind checks the entered phone number before asking the fragment to send a code.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.vallatia.amlakplus.view.LoginFragment;

public final class LoginClickListener implements View.OnClickListener {

    public final int kind;
    public final LoginFragment fragment;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                fragment.startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:02100000000")));
                break;
            }
            default: {
                // Clicks are ignored while the fragment is loading, so a second code request
                // cannot start on top of the first.
                if (!fragment.loading) {
                    boolean isValid = false;
                    String number = fragment.binding.usernameInput.getText().toString();
                    // Only the length and the 09 prefix are checked, in that order: a 10-character
                    // entry gets the length toast, and an 11-character entry starting with 08 gets
                    // the format toast.
                    if (number.length() != 11) {
                        Toast.makeText(fragment.getContext(), "شماره وارد شده باید شامل 11 رقم باشد.", Toast.LENGTH_LONG).show();
                    } else if (!number.startsWith("09")) {
                        Toast.makeText(fragment.getContext(), "فرمت شماره وارد شده اشتباه است.", Toast.LENGTH_LONG).show();
                    } else {
                        isValid = true;
                    }
                    if (isValid) {
                        fragment.sendCode();
                    }
                }
                break;
            }
        }
    }

    public LoginClickListener(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
