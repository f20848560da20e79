/*
 * Stores the date chosen as the start of the search range on the SearchFilterSheet. The Persian
 * date goes as a yyyy/MM/dd label into yearEdit and filter.fromDateLabel. The Gregorian date goes
 * as a yyyy-MM-dd string into fromDate and as a Calendar into fromCalendar.
 */
package app.ui3;

import java.util.Calendar;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

public class StartDatePickerListener implements PersianPickerListener {

    public final SearchFilterSheet screen;

    public StartDatePickerListener(SearchFilterSheet screen){

        this.screen = screen;
    }

    @Override
    public void onDateSelected(PersianPickerDate moment) {
        String year = String.valueOf(moment.getPersianYear());
        String month = String.valueOf(moment.getPersianMonth());

        // Zero padding keeps both labels fixed-width, e.g. day 5 becomes "05".
        if (moment.getPersianMonth()<10){

            month = "0" + month;
        }

        String day = String.valueOf(moment.getPersianDay());

        if (moment.getPersianDay()<10){

            day = "0" + day;
        }


        screen.binding.yearEdit.setText(year+"/"+month+"/"+day);
        screen.filter.fromDateLabel = year+"/"+month+"/"+day;

        String gregyear = String.valueOf(moment.getGregorianYear());
        String gregmonth = String.valueOf(moment.getGregorianMonth());
        String gregday = String.valueOf(moment.getGregorianDay());

        if (moment.getGregorianMonth()<10){

            gregmonth = "0" + gregmonth;
        }

        if (moment.getGregorianDay()<10){

            gregday = "0" + gregday;
        }

        screen.fromDate = gregyear + "-" + gregmonth + "-"+gregday;
        screen.fromCalendar = Calendar.getInstance();
        // Calendar.set takes a zero-based month, so Gregorian month 1 is passed as 0; the
        // time-of-day fields keep the current time.
        screen.fromCalendar.set(moment.getGregorianYear(), moment.getGregorianMonth() - 1, moment.getGregorianDay());
    }
}
