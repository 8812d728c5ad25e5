// Stand-in for ExoPlayer's ExtractorMediaSource (holds the media Uri).
package r6;

import android.net.Uri;
import android.os.Handler;

import d6.e_2;
import f7.q_2;

public class o_2 {
    public final Uri uri;

    public o_2(Uri uri, q_2 dataSourceFactory, e_2 extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
    }
}
