/*
 * Handles clicks on a PriceFilterSheet: mode 0 validates and applies four price fields, and any
 * other mode dismisses the sheet. Each min/max pair is compared only when both fields are filled,
 * after removing thousands commas. The pairs are third/first for price and fourth/second for rent.
 * A min above its max puts errors on both layouts and stops the apply. On success, empty fields
 * become null, and the four values go into the sheet's filterParams before it is passed to
 * onFilterApplied.
 */
package app.ui3;

import android.view.View;

public final class PriceRangeClickListener implements View.OnClickListener{
    public final int mode;
    public final PriceFilterSheet sheet;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                PriceFilterSheet sheetObject = sheet;
                boolean valid = true;

                // Example: min 2,000,000 and max 1,500,000 parse to 2000000 and 1500000, so both
                // layouts get errors. Equal values pass because the test is strictly greater. Text
                // holding anything other than digits and commas, or a value above Long.MAX_VALUE,
                // makes parseLong throw NumberFormatException, and nothing here catches it.
                if (sheetObject.binding.thirdEditText.getText().toString().length() != 0 &&
                        sheetObject.binding.firstEditText.getText().toString().length() != 0)
                    if ((Long.parseLong(sheetObject.binding.thirdEditText.getText().toString().replace(",", "")) > Long.parseLong(sheetObject.binding.firstEditText.getText().toString().replace(",", "")))) {
                        valid = false;
                        sheetObject.binding.thirdInputLayout.setError("حداقل باید از حداکثر کمتر باشد.");
                        sheetObject.binding.firstInputLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                    }


                // Both pairs are checked before the valid test, so price and rent errors can show
                // together.
                if (sheetObject.binding.fourthEditText.getText().toString().length() != 0 &&
                        sheetObject.binding.secondEditText.getText().toString().length() != 0)
                    if ((Long.parseLong(sheetObject.binding.fourthEditText.getText().toString().replace(",", "")) > Long.parseLong(sheetObject.binding.secondEditText.getText().toString().replace(",", "")))) {
                        valid = false;
                        sheetObject.binding.fourthInputLayout.setError("حداقل باید از حداکثر کمتر باشد.");
                        sheetObject.binding.secondInputLayout.setError("حداکثر باید از حداقل بیشتر باشد.");
                    }

                if (valid) {
                    // Each bound stays null when its field is empty, so filterParams gets no value
                    // for that bound.
                    Long mortgageMinValue = null;
                    Long mortgageMaxValue = null;
                    Long regularMinValue = null;
                    Long regularMaxValue = null;

                    // set mortgage value
                    if (sheetObject.binding.thirdEditText.getText().toString().length() != 0)
                        mortgageMinValue = Long.parseLong(sheetObject.binding.thirdEditText.getText().toString().replace(",", ""));

                    // set mortgage max value
                    if (sheetObject.binding.firstEditText.getText().toString().length() != 0)
                        mortgageMaxValue = Long.parseLong(sheetObject.binding.firstEditText.getText().toString().replace(",", ""));

                    // set regular min value
                    if (sheetObject.binding.fourthEditText.getText().toString().length() != 0)
                        regularMinValue = Long.parseLong(sheetObject.binding.fourthEditText.getText().toString().replace(",", ""));

                    // set regular max value
                    if (sheetObject.binding.secondEditText.getText().toString().length() != 0)
                        regularMaxValue = Long.parseLong(sheetObject.binding.secondEditText.getText().toString().replace(",", ""));

                    // filterParams is updated in place and that same object goes to the listener.
                    // The sheet stays open after applying.
                    sheetObject.filterParams.minRent = regularMinValue;
                    sheetObject.filterParams.maxRent = regularMaxValue;
                    sheetObject.filterParams.minPrice = mortgageMinValue;
                    sheetObject.filterParams.maxPrice = mortgageMaxValue;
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
