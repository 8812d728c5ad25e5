// Stand-in for ExoPlayer's DefaultRenderersFactory (no renderers: the stand-in player decodes nothing).
package y5;

import android.content.Context;

public class i_2 {
    public i_2(Context context) {
    }
}
