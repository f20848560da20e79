/*
 * Clears every entry of the given preferences, written asynchronously via apply().
 */
package app.ui;

import android.content.SharedPreferences;

public final class PreferencesUtils {
    public static void clearPreferences(SharedPreferences sharedPreferences) {
        sharedPreferences.edit().clear().apply();
    }
}
