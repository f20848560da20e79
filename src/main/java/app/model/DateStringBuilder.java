/*
 * Collects static helpers that the list adapters call while they build display text. Some convert
 * a PersianDate and return an empty builder or a calendar field. Others append a file's area,
 * bedroom count or floor to a builder and return the text. Most methods only forward to one of a
 * few bodies (create, monthOf, appendRoomsWithSeparator, appendPrimaryField, of). No state is kept
 * between calls; the only side effects are calculate on the date and appends to the passed
 * builder.
 */
package app.model;

import com.vallatia.amlakplus.model.File;

import java.util.Calendar;

import date.PersianDate;

/**
 * The small string and calendar steps the minified build had moved out of the adapters (R8
 * outlining), each under the name its callers use.
 *
 * Persian dates: the callers write the Gregorian year, take the month from a helper, convert,
 * write the day, then start a builder from a helper and append the Persian date. In the app's
 * date library every Gregorian setter converted again; the build kept those conversions inside
 * the helpers, so each helper that takes a PersianDate converts it before it returns, and the day
 * written last is counted. The overloads that take any other object are for the library's own
 * PersianDate, whose setters still convert by themselves.
 */
public final class DateStringBuilder {

    /** Converts the date again and starts an empty builder for its text. */
    public static StringBuilder create(PersianDate date) {
        date.calculate();
        return new StringBuilder();
    }

    /**
     * This and the next three names forward to create unchanged, so a change to create changes
     * them all.
     */
    public static StringBuilder newBuilder(PersianDate date) {
        return create(date);
    }

    public static StringBuilder start(PersianDate date) {
        return create(date);
    }

    public static StringBuilder begin(PersianDate date) {
        return create(date);
    }

    public static StringBuilder builderFor(PersianDate date) {
        return create(date);
    }

    /**
     * Overloads are chosen by the argument's compile-time type: a PersianDate reference lands here
     * and converts, while any other reference lands on the Object form below and does not.
     */
    public static StringBuilder build(PersianDate date) {
        return create(date);
    }

    /** For a date that has already converted itself: an empty builder. */
    public static StringBuilder build(Object date) {
        return new StringBuilder();
    }

    /**
     * Converts the date with what has been written so far and returns calendar's field plus
     * offset; with Calendar.MONTH and 1 that is the month numbered 1 to 12.
     */
    public static int monthOf(PersianDate date, Calendar calendar, int field, int offset) {
        // date is used only for calculate, and the value comes from the calendar argument, so the
        // result is whatever that calendar holds after the call.
        date.calculate();
        return calendar.get(field) + offset;
    }

    /**
     * This and the following nine names all forward to monthOf with the same arguments; toJalali
     * does nothing beyond monthOf either.
     */
    public static int calendarValue(PersianDate date, Calendar calendar, int field, int offset) {
        return monthOf(date, calendar, field, offset);
    }

    public static int calendarField(PersianDate date, Calendar calendar, int field, int offset) {
        return monthOf(date, calendar, field, offset);
    }

    public static int getField(PersianDate date, Calendar calendar, int field, int offset) {
        return monthOf(date, calendar, field, offset);
    }

    public static int convert(PersianDate date, Calendar calendar, int field, int offset) {
        return monthOf(date, calendar, field, offset);
    }

    public static int fieldWithOffset(PersianDate date, Calendar calendar, int field, int offset) {
        return monthOf(date, calendar, field, offset);
    }

    public static int fieldPlus(PersianDate date, Calendar calendar, int field, int offset) {
        return monthOf(date, calendar, field, offset);
    }

    public static int getFieldWithOffset(PersianDate date, Calendar calendar, int field, int offset) {
        return monthOf(date, calendar, field, offset);
    }

    public static int getWithOffset(PersianDate date, Calendar calendar, int field, int offset) {
        return monthOf(date, calendar, field, offset);
    }

    public static int toJalali(PersianDate date, Calendar calendar, int field, int offset) {
        return monthOf(date, calendar, field, offset);
    }

    public static int readField(PersianDate date, Calendar calendar, int field, int offset) {
        return monthOf(date, calendar, field, offset);
    }

    /** For a date that converts itself: calendar's field plus offset. */
    public static int convert(Object date, Calendar calendar, int field, int offset) {
        // date is ignored and no calculate runs, so a PersianDate held in an Object-typed variable
        // also lands here and is not converted.
        return calendar.get(field) + offset;
    }

    /** Appends the area and the unit after it, e.g. "120 متر"; returns the whole text. */
    public static String appendFieldWithSeparator(File file, StringBuilder text, String unit) {
        // No space is added here, so unit must carry its own; text is changed in place as well as
        // returned.
        text.append(file.getArea());
        text.append(unit);
        return text.toString();
    }

    /** Appends the bedroom count and the word after it, e.g. "2 خواب"; returns the whole text. */
    public static String appendRoomsWithSeparator(File file, StringBuilder text, String unit) {
        text.append(file.getSleepRoomCount());
        text.append(unit);
        return text.toString();
    }

    /**
     * These four forward to appendRoomsWithSeparator, so they all append the bedroom count and add
     * no separator of their own.
     */
    public static String appendRoomCount(File file, StringBuilder text, String unit) {
        return appendRoomsWithSeparator(file, text, unit);
    }

    public static String appendRoomCountWithSeparator(File file, StringBuilder text, String unit) {
        return appendRoomsWithSeparator(file, text, unit);
    }

    public static String appendF0WithSeparator(File file, StringBuilder text, String unit) {
        return appendRoomsWithSeparator(file, text, unit);
    }

    public static String appendSleepRooms(File file, StringBuilder text, String unit) {
        return appendRoomsWithSeparator(file, text, unit);
    }

    /** Appends the floor to a builder that already holds its label, e.g. "طبقه 3". */
    public static String appendPrimaryField(File file, StringBuilder text) {
        text.append(file.getFloor());
        return text.toString();
    }

    /**
     * A further overload of build, chosen by its (File, StringBuilder) arguments; it only appends
     * the floor.
     */
    public static String build(File file, StringBuilder text) {
        return appendPrimaryField(file, text);
    }

    /** A builder holding first then second, for the caller to go on appending. */
    public static StringBuilder of(String first, String second) {
        // Returns the builder rather than a String so the caller keeps appending; a null argument
        // is appended as the text null.
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder start(String first, String second) {
        return of(first, second);
    }

    public static StringBuilder startWith(String first, String second) {
        return of(first, second);
    }

    public static StringBuilder newBuilder(String first, String second) {
        return of(first, second);
    }

    /**
     * Plain concatenation; a null part becomes the text null, e.g. join("a", null) gives "anull".
     */
    public static String join(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
