package app.listeners;

import android.util.Log;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;

public class VideoRenderStatisticsListener implements StatisticsCallback {


	/**
	 * The activity argument is ignored.
	 */
	public VideoRenderStatisticsListener(VideoRender_Activity activity) {

	}

	@Override
	public void apply(Statistics statistics) {
		// The %d format requires the frame number and time to be integer types.
		Log.e("mobile-ffmpeg", String.format("frame: %d, time: %d", statistics.getVideoFrameNumber(), statistics.getTime()));
	}
}
