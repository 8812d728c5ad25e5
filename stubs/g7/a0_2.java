// Stand-in for ExoPlayer's Util (getUserAgent as n).
package g7;

import android.content.Context;
import android.os.Build;

public class a0_2 {
    public static String n(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
