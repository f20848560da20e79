/*
 * Clears the errors on the height and contract input layouts of a SearchFilterSheet whenever the
 * watched text changes, so an earlier validation message disappears as soon as the user edits.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

public class ErrorResetWatcherSecond implements TextWatcher {
    public final SearchFilterSheet host;

    public ErrorResetWatcherSecond(SearchFilterSheet host) {
        this.host = host;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        host.binding.heightInputLayout.setError(null);
        host.binding.contractInputLayout.setError(null);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }
}
