/*
 * VideoLifecycleCallbacks subclass with an empty a override; its constructor ignores the
 * VideoRender_Activity it is given.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;

public class VideoAdEmptyCallback extends VideoController.VideoLifecycleCallbacks {
    public VideoAdEmptyCallback(VideoRender_Activity v) { }
    @Override
    public void a() { }
}
