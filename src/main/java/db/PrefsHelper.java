/*
 * putInt saves with apply(). This updates memory at once and writes to disk in the background, so
 * a later getInt sees the value right away.
 */
package db;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's default shared preferences. */
public class PrefsHelper {
    public SharedPreferences preferences;

    public PrefsHelper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
