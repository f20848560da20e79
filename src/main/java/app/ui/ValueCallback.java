/*
 * Single-method callback that hands an AdviserReportSettingFragment to its receiver.
 */
package app.ui;

public interface ValueCallback {
    void accept(AdviserReportSettingFragment value);
}
