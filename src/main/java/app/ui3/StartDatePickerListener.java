package app.ui3;

import java.util.Calendar;

/**
 * Writes the picked start date in two forms: Persian "year/MM/dd" for display and the filter, and
 * Gregorian "year-MM-dd" for fromDate.
 */
public class StartDatePickerListener implements af.a_2 {

    public final SearchFilterSheet screen;

    public StartDatePickerListener(SearchFilterSheet screen){

        this.screen = screen;
    }

    @Override
    public void a(ca.d_2 moment) {
        String year = String.valueOf(moment.B());
        String month = String.valueOf(moment.z());

        // Pads to two digits, so month 3 becomes "03".
        if (moment.z()<10){

            month = "0" + month;
        }

        String day = String.valueOf(moment.x());

        if (moment.x()<10){

            day = "0" + day;
        }


        screen.binding.fromDateInput.setText(year+"/"+month+"/"+day);
        screen.filter.persianFromDate = year+"/"+month+"/"+day;

        String gregyear = String.valueOf(moment.w());
        String gregmonth = String.valueOf(moment.v());
        String gregday = String.valueOf(moment.u());

        if (moment.v()<10){

            gregmonth = "0" + gregmonth;
        }

        if (moment.u()<10){

            gregday = "0" + gregday;
        }

        screen.fromDate = gregyear + "-" + gregmonth + "-"+gregday;
        screen.fromCalendar = Calendar.getInstance();
        // Only year, month and day are set. The time of day stays at the moment getInstance was
        // called.
        screen.fromCalendar.set(moment.w(), moment.v(), moment.u());
    }
}
