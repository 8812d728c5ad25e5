// Stand-in for ExoPlayer's ExoPlayerFactory (newSimpleInstance as N).
package q2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import y5.f0_2;
import y5.i_2;

public class a {
    public static f0_2 N(Context context, i_2 renderersFactory, DefaultTrackSelector trackSelector) {
        return new f0_2();
    }
}
