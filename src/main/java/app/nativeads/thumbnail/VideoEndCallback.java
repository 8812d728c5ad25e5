/*
 * Native ad video callback; the constructor keeps no reference to the adapter, and a has an empty
 * body.
 */
package app.nativeads.thumbnail;

import com.google.android.gms.ads.VideoController;

public class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {

    public VideoEndCallback(VideoThumbnailAdapter adapter) {
    }

    @Override
    public void a() {
    }
}
