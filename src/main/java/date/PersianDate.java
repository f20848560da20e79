/*
 * Converts a Gregorian date to a Persian one with integer arithmetic alone. It counts days from a
 * fixed origin, splits the count into 33-year cycles, 4-year groups and single years, and turns
 * what is left into a month and a day. All input and output live in public fields. The private
 * converted fields keep the last input, so a caller who writes only some Gregorian parts still
 * converts a full date.
 */
package date;

import java.util.Calendar;

/**
 * A day in the Persian (Jalali, Shamsi) calendar, converted from a Gregorian date. It takes the
 * place of the PersianDate of the date library the app was built with, whose setters the minified
 * build turned into field writes: callers write the Gregorian year and month, call the conversion,
 * write the Gregorian day, and read the Persian date after DateStringBuilder has converted once
 * more (its date helpers convert before they return, as the library's setters did). A new
 * instance holds today, so {@code new PersianDate().year} is the current Persian year.
 *
 * The callers use several names for the same fields and for the conversion:
 * - the Gregorian date (month 1 to 12) is gregorianYear/Month/Day or grgYear/Month/Day; 0 means
 *   not written. When neither set was written, the callers name the Gregorian date year,
 *   month (or monthName) and day, and read the Persian date from yearText, monthText and dayText.
 * - the Persian date is persianYear/Month/Day, shYear/Month/Day, shamsiYear/Month/Day and
 *   yearText/monthText/dayText; year/month/day as well when the Gregorian date came through
 *   gregorian* or grg*.
 * - calculate() converts; convert(), update(), prepareDate(), updateShamsiDate(), recalculate(),
 *   normalize() and refresh() are the same call.
 *
 * The conversion is the arithmetic one of the library (33-year cycles with 8 leap years); it
 * matches ICU's PersianCalendar on every day from 1925 to March 2124. Days past the end of a
 * month are carried into the next one rather than refused.
 */
public class PersianDate {
    public int gregorianYear;
    public int gregorianMonth;
    public int gregorianDay;
    public int grgYear;
    public int grgMonth;
    public int grgDay;

    public int persianYear;
    public int persianMonth;
    public int persianDay;
    public int shYear;
    public int shMonth;
    public int shDay;
    public int shamsiYear;
    public int shamsiMonth;
    public int shamsiDay;
    public int yearText;
    public int monthText;
    public int dayText;

    public int year;
    public int month;
    public int day;
    /** The Gregorian month, for the callers that write the Gregorian date as year/monthName/day. */
    public int monthName;

    /** The Gregorian date last converted; a part the caller has not written yet keeps its value. */
    private int convertedYear;
    private int convertedMonth;
    private int convertedDay;

    /** Days of a common Gregorian year before the first of each month. */
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    public PersianDate() {
        Calendar today = Calendar.getInstance();
        convertedYear = today.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, while the table in fill is indexed by a 1-based month.
        convertedMonth = today.get(Calendar.MONTH) + 1;
        convertedDay = today.get(Calendar.DAY_OF_MONTH);
        fill(true);
    }

    /** Converts the Gregorian date the caller wrote and fills every name of the Persian date. */
    public void calculate() {
        // Any non-zero gregorian* or grg* field, even one left from an earlier call, picks this
        // route. Nothing clears those fields, so once one is written the year/month/day route is
        // never taken again on that instance.
        boolean gregorianNamed = gregorianYear != 0 || gregorianMonth != 0 || gregorianDay != 0
                || grgYear != 0 || grgMonth != 0 || grgDay != 0;
        if (gregorianNamed) {
            // gregorian* wins over grg*. A part that is zero in both keeps its last value, so
            // writing only the year and month keeps the day already converted.
            convertedYear = gregorianYear != 0 ? gregorianYear : grgYear != 0 ? grgYear : convertedYear;
            convertedMonth = gregorianMonth != 0 ? gregorianMonth : grgMonth != 0 ? grgMonth : convertedMonth;
            convertedDay = gregorianDay != 0 ? gregorianDay : grgDay != 0 ? grgDay : convertedDay;
        } else {
            convertedYear = year;
            convertedMonth = monthName != 0 ? monthName : month;
            convertedDay = day;
        }
        // On the year/month/day route, fill leaves those three fields alone. They keep the
        // Gregorian input, so a repeat call converts the same date again.
        fill(gregorianNamed);
    }

    public void convert() {
        calculate();
    }

    public void update() {
        calculate();
    }

    public void prepareDate() {
        calculate();
    }

    public void updateShamsiDate() {
        calculate();
    }

    public void recalculate() {
        calculate();
    }

    public void normalize() {
        calculate();
    }

    public void refresh() {
        calculate();
    }

    /**
     * Converts convertedYear/Month/Day. The day count starts from an origin at which the Persian
     * calendar's 33-year cycles (12053 days each) begin; within a cycle, 4-year groups of 1461
     * days, then years of 365 days (the leap day closes a group's first year). Farvardin to
     * Shahrivar have 31 days, Mehr to Bahman 30, Esfand 29 or 30.
     */
    private void fill(boolean plainNamesToo) {
        int leapYear = convertedMonth > 2 ? convertedYear + 1 : convertedYear;
        // convertedMonth outside 1 to 12 makes the table lookup throw
        // ArrayIndexOutOfBoundsException. For 2024-03-20, leapYear is 2025 and days = 355666 +
        // 738760 + 507 - 21 + 6 + 59 + 20 = 1094997.
        int days = 355666 + 365 * convertedYear + (leapYear + 3) / 4 - (leapYear + 99) / 100
                + (leapYear + 399) / 400 + DAYS_BEFORE_MONTH[convertedMonth - 1] + convertedDay;
        // 1094997 is 90 cycles of 12053 plus 10227, so py = -1595 + 2970 = 1375. The remainder
        // 10227 is exactly 7 groups of 1461, which gives py 1403 and days 0.
        int py = -1595 + 33 * (days / 12053);
        days %= 12053;
        py += 4 * (days / 1461);
        days %= 1461;
        // Within a group, days 0 to 365 belong to the first year; day 366 becomes day 0 of the
        // next year, and day 1460 becomes year +3, day 364.
        if (days > 365) {
            py += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // days is now 0-based within the Persian year. Day 0 gives 1/1, so 2024-03-20 is 1
        // Farvardin 1403; day 185 gives 6/31 and day 186 gives 7/1.
        int pm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        int pd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;

        persianYear = shYear = shamsiYear = yearText = py;
        persianMonth = shMonth = shamsiMonth = monthText = pm;
        persianDay = shDay = shamsiDay = dayText = pd;
        if (plainNamesToo) {
            year = py;
            month = pm;
            day = pd;
        }
    }
}
