/*
 * On every change to the field it watches, clears the errors of binding.tenthInputLayout and
 * binding.fourthInputLayout. Its before and after callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

/**
 * Watches the minimum build year, which is the same field as the minimum building age (the age
 * fields hold Shamsi years). Any edit clears the range and order errors of both year fields.
 */
public class BuildYearWatcher implements TextWatcher {
    public final CreateCustomerActivity activity;

    public BuildYearWatcher(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The same two layouts as BuildYearMaxWatcher. Clearing both from either field is what
        // lets one edit dismiss an order error shown on the pair.
        activity.binding.tenthInputLayout.setError(null);
        activity.binding.fourthInputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
