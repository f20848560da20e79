/*
 * Handles the area range sheet's buttons. Code 0 closes the sheet; any other code validates the
 * two inputs and, if they are consistent, stores them as the minimum and maximum area on the
 * shared filter and passes it to the sheet's callback.
 */
package app.ui3;

import android.view.View;

import app.model2.EstateFilter;

public final class RangeFilterClickListener implements android.view.View.OnClickListener {

    // 0 closes the sheet, any other value applies the entered range
    public final int action;

    /**
     * Its binding's secondInput holds the minimum area and firstInput holds the maximum.
     */
    public final AreaFilterSheet rangeFilter;

    public RangeFilterClickListener(AreaFilterSheet rangeFilter, int i) {
        this.action = i;
        this.rangeFilter = rangeFilter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.rangeFilter.dismiss();
                return;
            default:
                AreaFilterSheet rangeFilter = this.rangeFilter;
                boolean valid = true;
                // The order is checked only when both fields are filled. A minimum of 200 with a
                // maximum of 100 sets an error on both layouts and applies nothing, while equal
                // values pass.
                if (rangeFilter.binding.secondInput.getText().toString().length() != 0
                        && rangeFilter.binding.firstInput.getText().toString().length() != 0
                        && Integer.parseInt(rangeFilter.binding.secondInput.getText().toString())
                        > Integer.parseInt(rangeFilter.binding.firstInput.getText().toString())) {
                    rangeFilter.binding.secondInputLayout.setError("\u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f.");
                    rangeFilter.binding.firstInputLayout.setError("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u0642\u0644 \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627\u0634\u062f.");
                    valid = false;
                }
                if (valid) {
                    // An empty field becomes null, so a one-sided range such as only a minimum is
                    // allowed, and it clears the other bound on the filter.
                    Integer minValue = rangeFilter.binding.secondInput.getText().length() != 0 ? Integer.valueOf(
                            Integer.parseInt(rangeFilter.binding.secondInput.getText().toString())) : null;
                    Integer maxValue = rangeFilter.binding.firstInput.getText().length() != 0 ? Integer.valueOf(
                            Integer.parseInt(rangeFilter.binding.firstInput.getText().toString())) : null;
                    EstateFilter estateFilter = rangeFilter.filter;
                    estateFilter.minArea = minValue;
                    estateFilter.maxArea = maxValue;
                    // The sheet is not dismissed here, and errors set earlier are not cleared.
                    rangeFilter.callback.onSelected(estateFilter);
                }
                return;
        }
    }
}
