/*
 * Text watcher for CreateCustomerActivity that clears the errors on two input layouts on each
 * change. It caps a value at 10.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.vallatia.amlakplus.view.CreateCustomerActivity;

public class MaxValueWatcher implements TextWatcher {

    public final CreateCustomerActivity activity;

    public MaxValueWatcher(CreateCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.binding.eighteenthInputLayout.setError(null);
        activity.binding.thirdInputLayout.setError(null);
        // When eighteenthEditText holds text, the changed text s is parsed and any value above 10
        // is replaced by "10". For example, 12 becomes 10, while 10 stays as it is.
        if(activity.binding.eighteenthEditText.getText().length() != 0) {
            if(Integer.parseInt(String.valueOf(s)) > 10){
                activity.binding.eighteenthEditText.setText("10");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
