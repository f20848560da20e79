package app.ui3;

import android.view.View;

/**
 * Mode 0 validates and applies the mortgage and regular price ranges. Other modes call I0 on the
 * sheet.
 */
public final class PriceRangeClickListener implements View.OnClickListener{
    public final int mode;
    public final PriceFilterSheet sheet;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PriceFilterSheet sheetObject = sheet;
                boolean valid = true;

                // Compared only when both bounds are filled. Commas are stripped first, so
                // "1,500,000" parses as 1500000. Equal bounds pass, but min greater than max marks
                // both fields. Any other non-digit, or a value above Long.MAX_VALUE, makes
                // parseLong throw NumberFormatException.
                if (sheetObject.binding.mortgageMinInput.getText().toString().length() != 0 &&
                        sheetObject.binding.mortgageMaxInput.getText().toString().length() != 0)
                    if ((Long.parseLong(sheetObject.binding.mortgageMinInput.getText().toString().replace(",", "")) > Long.parseLong(sheetObject.binding.mortgageMaxInput.getText().toString().replace(",", "")))) {
                        valid = false;
                        sheetObject.binding.mortgageMinLayout.setError("حداقل باید از حداکثر کمتر باشد.");
                        sheetObject.binding.mortgageMaxLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                    }


                // Both pairs are checked before deciding, so errors can show on both ranges at
                // once.
                if (sheetObject.binding.regularMinInput.getText().toString().length() != 0 &&
                        sheetObject.binding.regularMaxInput.getText().toString().length() != 0)
                    if ((Long.parseLong(sheetObject.binding.regularMinInput.getText().toString().replace(",", "")) > Long.parseLong(sheetObject.binding.regularMaxInput.getText().toString().replace(",", "")))) {
                        valid = false;
                        sheetObject.binding.regularMinLayout.setError("حداقل باید از حداکثر کمتر باشد.");
                        sheetObject.binding.regularMaxLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                    }

                // An empty field leaves its bound null, and all four bounds are overwritten
                // together.
                if (valid) {
                    Long mortgageMinValue = null;
                    Long mortgageMaxValue = null;
                    Long regularMinValue = null;
                    Long regularMaxValue = null;

                    // set mortgage value
                    if (sheetObject.binding.mortgageMinInput.getText().toString().length() != 0)
                        mortgageMinValue = Long.parseLong(sheetObject.binding.mortgageMinInput.getText().toString().replace(",", ""));

                    // set mortgage max value
                    if (sheetObject.binding.mortgageMaxInput.getText().toString().length() != 0)
                        mortgageMaxValue = Long.parseLong(sheetObject.binding.mortgageMaxInput.getText().toString().replace(",", ""));

                    // set regular min value
                    if (sheetObject.binding.regularMinInput.getText().toString().length() != 0)
                        regularMinValue = Long.parseLong(sheetObject.binding.regularMinInput.getText().toString().replace(",", ""));

                    // set regular max value
                    if (sheetObject.binding.regularMaxInput.getText().toString().length() != 0)
                        regularMaxValue = Long.parseLong(sheetObject.binding.regularMaxInput.getText().toString().replace(",", ""));

                    sheetObject.filterParams.regularMin = regularMinValue;
                    sheetObject.filterParams.regularMax = regularMaxValue;
                    sheetObject.filterParams.mortgageMin = mortgageMinValue;
                    sheetObject.filterParams.mortgageMax = mortgageMaxValue;
                    // filterParams is changed in place, and the same object is handed to the
                    // listener.
                    sheetObject.listener.onFilterApplied(sheetObject.filterParams);
                }


            }
            return;
            default:
                this.sheet.dismiss();
        }
    }

    public PriceRangeClickListener(PriceFilterSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }
}
