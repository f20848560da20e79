/*
 * Callback that hands an AdviserFileingSettingFragment back through onResult.
 */
package app.ui;

public interface ResultCallback {
    void onResult(AdviserFileingSettingFragment fileingSettingFragment);
}
