// Stands in for the listener of the Persian date picker library (ir.hamsaa.persiandatepicker,
// Persian-Date-Picker-Dialog), which no registry here serves. Only the members the app calls.
package ir.hamsaa.persiandatepicker.api;

/** Told the date the user confirmed in a PersianDatePickerDialog, or that the dialog closed without one. */
public interface PersianPickerListener {
    void onDateSelected(PersianPickerDate date);

    /** The dialog closed through its negative button; the app's listeners ignore it. */
    default void onDismissed() {
    }
}
