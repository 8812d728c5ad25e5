package util;

import android.content.Context;

import db.PrefsHelper;

/** Int preferences (default 0) in the app's default shared preferences. */
public class PrefUtils {
    public static int getInt(Context context, String key) {
        return new PrefsHelper(context).preferences.getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        new PrefsHelper(context).putInt(key, value);
    }
}
