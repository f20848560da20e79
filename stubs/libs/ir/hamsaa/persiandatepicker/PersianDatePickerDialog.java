// Stands in for the dialog of the Persian date picker library (ir.hamsaa.persiandatepicker,
// Persian-Date-Picker-Dialog), which no registry here serves. Only the members the app calls.
package ir.hamsaa.persiandatepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

/**
 * A dialog to pick a day of the Persian (Jalali) calendar: three wheels for year, month and day,
 * a title that shows the day on the wheels, and a positive, a negative and an optional "today"
 * button. The positive button hands the day to the listener as a PersianPickerDate and closes the
 * dialog; the negative button closes it and tells the listener onDismissed(). The day wheel follows
 * the length of the month on the wheels (Esfand has 30 days in leap years).
 *
 * A year of -1 (THIS_YEAR) in setMinYear, setMaxYear or setInitDate stands for the current Persian
 * year. The typeface is shared by every dialog, as in the library.
 */
public class PersianDatePickerDialog {
    public static final int THIS_YEAR = -1;

    /** The title shows the weekday, day, month and year (1), day, month and year (2), or nothing. */
    public static final int WEEKDAY_DAY_MONTH_YEAR = 1;
    public static final int DAY_MONTH_YEAR = 2;

    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /** Sunday to Saturday, in the order of Calendar.DAY_OF_WEEK. */
    private static final String[] WEEKDAYS = {"یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};

    public static Typeface typeFace;

    private final Context context;
    private String positiveText = "تایید";
    private String negativeText = "انصراف";
    private String todayText = "امروز";
    private boolean todayVisible;
    private int minYear = 1300;
    private int maxYear = THIS_YEAR;
    private int initYear = THIS_YEAR;
    private int initMonth = 1;
    private int initDay = 1;
    private int actionTextColor = 0xFF000000;
    private int titleType = DAY_MONTH_YEAR;
    private boolean inBottomSheet;
    private PersianPickerListener listener;

    /** The dialog shown by the last show(), and its wheels. */
    public Dialog dialog;
    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;
    public TextView titleView;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveText = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int year) {
        maxYear = year;
        return this;
    }

    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        initYear = year;
        initMonth = month;
        initDay = day;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public static void setTypeFace(Typeface typeface) {
        typeFace = typeface;
    }

    public PersianDatePickerDialog setTitleType(int type) {
        titleType = type;
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean bottomSheet) {
        inBottomSheet = bottomSheet;
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        PersianPickerDate today = PersianPickerDate.today();
        int thisYear = today.getPersianYear();
        int min = minYear == THIS_YEAR ? thisYear : minYear;
        int max = Math.max(min, maxYear == THIS_YEAR ? thisYear : maxYear);
        int year = Math.min(max, Math.max(min, initYear == THIS_YEAR ? thisYear : initYear));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        root.addView(titleView);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        // Right to left, as Persian dates are read: day, month, year.
        dayPicker = new NumberPicker(context);
        monthPicker = new NumberPicker(context);
        yearPicker = new NumberPicker(context);
        wheels.addView(yearPicker);
        wheels.addView(monthPicker);
        wheels.addView(dayPicker);
        root.addView(wheels);

        yearPicker.setMinValue(min);
        yearPicker.setMaxValue(max);
        yearPicker.setWrapSelectorWheel(false);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(MONTHS);
        dayPicker.setMinValue(1);
        setWheels(year, initMonth, initDay);

        NumberPicker.OnValueChangeListener changed = (picker, oldValue, newValue) ->
                setWheels(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        yearPicker.setOnValueChangedListener(changed);
        monthPicker.setOnValueChangedListener(changed);
        dayPicker.setOnValueChangedListener(changed);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        Button positive = button(positiveText);
        Button negative = button(negativeText);
        Button todayButton = button(todayText);
        todayButton.setVisibility(todayVisible ? View.VISIBLE : View.GONE);
        buttons.addView(positive);
        buttons.addView(todayButton);
        buttons.addView(negative);
        root.addView(buttons);

        Dialog shown = inBottomSheet ? new BottomSheetDialog(context) : new Dialog(context);
        shown.setContentView(root);
        positive.setOnClickListener(v -> {
            shown.dismiss();
            if (listener != null) {
                listener.onDateSelected(selected());
            }
        });
        negative.setOnClickListener(v -> {
            shown.dismiss();
            if (listener != null) {
                listener.onDismissed();
            }
        });
        todayButton.setOnClickListener(v -> setWheels(thisYear, today.getPersianMonth(), today.getPersianDay()));
        dialog = shown;
        applyTypeface(root);
        shown.show();
    }

    /** The day on the wheels. */
    public PersianPickerDate selected() {
        return new PersianPickerDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
    }

    /** Puts the wheels on a day, keeping the day within its month and the year within the range. */
    private void setWheels(int year, int month, int day) {
        year = Math.min(yearPicker.getMaxValue(), Math.max(yearPicker.getMinValue(), year));
        month = Math.min(12, Math.max(1, month));
        int days = PersianPickerDate.daysInMonth(year, month);
        day = Math.min(days, Math.max(1, day));
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        dayPicker.setMaxValue(days);
        dayPicker.setValue(day);
        titleView.setText(title(new PersianPickerDate(year, month, day)));
    }

    private String title(PersianPickerDate date) {
        String text = date.getPersianDay() + " " + MONTHS[date.getPersianMonth() - 1] + " " + date.getPersianYear();
        if (titleType == WEEKDAY_DAY_MONTH_YEAR) {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.clear();
            day.set(date.getGregorianYear(), date.getGregorianMonth() - 1, date.getGregorianDay());
            return WEEKDAYS[day.get(java.util.Calendar.DAY_OF_WEEK) - 1] + " " + text;
        }
        return titleType == DAY_MONTH_YEAR ? text : "";
    }

    private Button button(String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(actionTextColor);
        button.setBackground(null);
        return button;
    }

    private static void applyTypeface(View view) {
        if (typeFace == null) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeFace);
        } else if (view instanceof LinearLayout) {
            LinearLayout group = (LinearLayout) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i));
            }
        }
    }
}
