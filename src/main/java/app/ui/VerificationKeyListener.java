/*
 * On the enter key, hides the soft keyboard for inputView's window and calls the fragment's
 * submitCode unless its codeSubmitted flag is already set.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vallatia.amlakplus.view.VerificationFragment;

public final class VerificationKeyListener implements View.OnKeyListener {
    private final VerificationFragment fragment;
    private final View inputView;

    public VerificationKeyListener(VerificationFragment fragment, View inputView) {
        this.fragment = fragment;
        this.inputView = inputView;
    }


    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // If the key is the "enter" button
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Hide KeyBoard
            ((InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(inputView.getWindowToken(), 0);
            // onKey receives both the down and the up event of one press, and the action is not
            // checked here. The codeSubmitted flag therefore decides on each event whether
            // submitCode runs.
            if (!fragment.codeSubmitted)
                fragment.submitCode();
        }
        // Returning false leaves the event unconsumed, so the view's default handling of it still
        // runs.
        return false;
    }
}
