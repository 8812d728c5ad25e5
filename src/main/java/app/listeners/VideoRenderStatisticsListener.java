package app.listeners;

import android.util.Log;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;

public class VideoRenderStatisticsListener implements e4.j_2 {


	/**
	 * The activity argument is ignored.
	 */
	public VideoRenderStatisticsListener(VideoRender_Activity activity) {

	}

	@Override
	public void a(e4.i_2 statistics) {
		// The %d format requires b and f to be integer types.
		Log.e("mobile-ffmpeg", String.format("frame: %d, time: %d", statistics.b, statistics.f));
	}
}
