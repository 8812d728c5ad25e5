// Stand-in for the GMS/ads static helpers (checkNotNull and the ads SDK's log calls).
package c8;

import android.util.Log;

import java.util.Objects;

public class a {
    public static void m(Object reference, String message) {
        Objects.requireNonNull(reference, message);
    }

    public static void f2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void b2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
