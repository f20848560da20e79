/*
 * Takes the date picked in the Persian date picker and writes it back to the add-contract screen
 * in two forms. The Solar Hijri date is shown in the date field as "year/MM/DD", and the Gregorian
 * date from the same picker object is stored on the contract model as "year-MM-DD" through
 * setEndDate.
 */
package app.ui;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;
import kotlin.jvm.internal.Intrinsics;
import com.vallatia.amlakplus.view.AddContractActivity;

public class AddContractDateListener implements PersianPickerListener {

    public final AddContractActivity activity;

    public AddContractDateListener(AddContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(PersianPickerDate date) {
        String isoMonth;
        String year = String.valueOf(date.getPersianYear());
        String month = String.valueOf(date.getPersianMonth());
        // Months and days below 10 get a leading zero, so 3 becomes "03" while 11 stays "11". The
        // year is not padded in either form.
        if (date.getPersianMonth() < 10) {
            month = Intrinsics.stringPlus("0", month);
        }
        String day = String.valueOf(date.getPersianDay());
        if (date.getPersianDay() < 10) {
            day = Intrinsics.stringPlus("0", day);
        }
        this.activity.binding.dateEditText.setText(year + "/" + month + "/" + day);
        this.activity.binding.contractDateTextInputLayout.clearFocus();
        this.activity.binding.dateEditText.clearFocus();
        String isoYear = String.valueOf(date.getGregorianYear());
        String isoMonthValue = String.valueOf(date.getGregorianMonth());
        String isoDay = String.valueOf(date.getGregorianDay());
        if (date.getGregorianMonth() < 10) {
            isoMonth = Intrinsics.stringPlus("0", isoMonthValue);
        } else {
            isoMonth = isoMonthValue;
        }
        if (date.getGregorianDay() < 10) {
            isoDay = Intrinsics.stringPlus("0", isoDay);
        }
        // The contract model receives the Gregorian string, not the Persian text shown in the
        // field.
        this.activity.binding.contract.setEndDate(isoYear + "-" + isoMonth + "-" + isoDay);
    }
}
