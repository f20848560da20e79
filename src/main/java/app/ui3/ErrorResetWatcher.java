/*
 * Clears the errors on the heat and city input layouts of a SearchFilterSheet whenever the watched
 * text changes, so an earlier validation message disappears as soon as the user edits.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;

public class ErrorResetWatcher implements TextWatcher {
    public final SearchFilterSheet host;

    public ErrorResetWatcher(SearchFilterSheet host) {
        this.host = host;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        host.binding.heatInputLayout.setError(null);
        host.binding.cityInputLayout.setError(null);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
    }
}
