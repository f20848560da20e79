/*
 * On every change to the field it watches, clears the errors of binding.fourthInputLayout and
 * binding.tenthInputLayout. Its before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

/**
 * Watches the maximum build year, which is the same field as the maximum building age. Any edit
 * clears the range and order errors of both year fields.
 */
public class BuildYearMaxWatcher implements TextWatcher {
    public final CreateCustomerActivity activity;

    public BuildYearMaxWatcher(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Done in onTextChanged, so the errors are gone on the first keystroke; a layout with no
        // error is left as it was.
        activity.binding.fourthInputLayout.setError(null);
        activity.binding.tenthInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
