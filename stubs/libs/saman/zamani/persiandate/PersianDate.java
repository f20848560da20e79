// Stands in for PersianDate of the saman.zamani.persiandate library (PersianDate by Saman Zamani),
// which no registry here serves. Only the members the app calls; the arithmetic is date.PersianDate's.
package saman.zamani.persiandate;

import java.util.Calendar;

/**
 * A day held in both calendars. A new instance holds today; each Gregorian setter (month 1 to 12)
 * converts again at once, as the library's do, so the Persian getters answer for the date written
 * so far.
 */
public class PersianDate {
    private final date.PersianDate date = new date.PersianDate();

    public PersianDate() {
        Calendar today = Calendar.getInstance();
        date.gregorianYear = today.get(Calendar.YEAR);
        date.gregorianMonth = today.get(Calendar.MONTH) + 1;
        date.gregorianDay = today.get(Calendar.DAY_OF_MONTH);
        date.calculate();
    }

    public PersianDate setGrgYear(int year) {
        date.gregorianYear = year;
        date.calculate();
        return this;
    }

    public PersianDate setGrgMonth(int month) {
        date.gregorianMonth = month;
        date.calculate();
        return this;
    }

    public PersianDate setGrgDay(int day) {
        date.gregorianDay = day;
        date.calculate();
        return this;
    }

    public int getShYear() {
        return date.persianYear;
    }

    public int getShMonth() {
        return date.persianMonth;
    }

    public int getShDay() {
        return date.persianDay;
    }
}
