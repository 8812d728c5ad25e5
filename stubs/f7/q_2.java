// Stand-in for ExoPlayer's DefaultDataSourceFactory (nothing is read: the stand-in player decodes nothing).
package f7;

import android.content.Context;

public class q_2 {
    public q_2(Context context, String userAgent) {
    }
}
