// Stands in for the picked date of the Persian date picker library (ir.hamsaa.persiandatepicker),
// which no registry here serves. Only the members the app calls.
package ir.hamsaa.persiandatepicker.api;

import java.util.Calendar;

import date.PersianDate;

/**
 * A day given in the Persian (Jalali) calendar, with the same day in the Gregorian calendar. Months
 * are numbered 1 to 12 in both. The calendar arithmetic is date.PersianDate's (Gregorian to
 * Persian); the way back is found by stepping from the Gregorian day near the Persian one.
 */
public class PersianPickerDate {
    private final int persianYear;
    private final int persianMonth;
    private final int persianDay;
    private final int gregorianYear;
    private final int gregorianMonth;
    private final int gregorianDay;

    public PersianPickerDate(int persianYear, int persianMonth, int persianDay) {
        this.persianYear = persianYear;
        this.persianMonth = persianMonth;
        this.persianDay = persianDay;
        Calendar day = toGregorian(persianYear, persianMonth, persianDay);
        gregorianYear = day.get(Calendar.YEAR);
        gregorianMonth = day.get(Calendar.MONTH) + 1;
        gregorianDay = day.get(Calendar.DAY_OF_MONTH);
    }

    /** Today in the Persian calendar. */
    public static PersianPickerDate today() {
        PersianDate now = new PersianDate();
        return new PersianPickerDate(now.persianYear, now.persianMonth, now.persianDay);
    }

    public int getPersianYear() {
        return persianYear;
    }

    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    public int getGregorianYear() {
        return gregorianYear;
    }

    public int getGregorianMonth() {
        return gregorianMonth;
    }

    public int getGregorianDay() {
        return gregorianDay;
    }

    /** 31 days from Farvardin to Shahrivar, 30 from Mehr to Bahman, 29 or 30 in Esfand. */
    public static int daysInMonth(int persianYear, int persianMonth) {
        if (persianMonth <= 6) {
            return 31;
        }
        if (persianMonth <= 11) {
            return 30;
        }
        // Esfand has a 30th day when the day after its 29th is still in Esfand.
        Calendar next = toGregorian(persianYear, 12, 29);
        next.add(Calendar.DAY_OF_MONTH, 1);
        return toPersian(next)[1] == 12 ? 30 : 29;
    }

    /** The Gregorian day of a Persian date; Nowruz falls on March 20 to 22, so few steps are needed. */
    static Calendar toGregorian(int persianYear, int persianMonth, int persianDay) {
        int target = ordinal(persianYear, persianMonth, persianDay);
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(persianYear + 621, Calendar.MARCH, 21);
        day.add(Calendar.DAY_OF_MONTH, target - ordinal(persianYear, 1, 1));
        int[] at = toPersian(day);
        while (ordinal(at[0], at[1], at[2]) < target) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            at = toPersian(day);
        }
        while (ordinal(at[0], at[1], at[2]) > target) {
            day.add(Calendar.DAY_OF_MONTH, -1);
            at = toPersian(day);
        }
        return day;
    }

    /** Year, month and day in the Persian calendar of a Gregorian day. */
    static int[] toPersian(Calendar day) {
        PersianDate date = new PersianDate();
        date.gregorianYear = day.get(Calendar.YEAR);
        date.gregorianMonth = day.get(Calendar.MONTH) + 1;
        date.gregorianDay = day.get(Calendar.DAY_OF_MONTH);
        date.calculate();
        return new int[]{date.persianYear, date.persianMonth, date.persianDay};
    }

    /** Orders Persian dates: a day's number within its year, with 366 days set aside for each year. */
    private static int ordinal(int year, int month, int day) {
        int dayOfYear = month <= 6 ? (month - 1) * 31 : 186 + (month - 7) * 30;
        return year * 366 + dayOfYear + day - 1;
    }
}
