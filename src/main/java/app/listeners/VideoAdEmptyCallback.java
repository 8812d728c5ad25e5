package app.listeners;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;

/**
 * Callback whose a() does nothing; the activity argument is ignored.
 */
public class VideoAdEmptyCallback extends j7.r_2.a {
    public VideoAdEmptyCallback(VideoRender_Activity v) { }
    @Override
    public void a() { }
}
