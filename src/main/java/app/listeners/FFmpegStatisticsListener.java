/*
 * Logs each FFmpeg statistics update with its video frame number and time at error level; the
 * constructor takes the render activity but stores nothing.
 */
package app.listeners;

import android.util.Log;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.RenderVideoPlay_Activity;

public class FFmpegStatisticsListener implements StatisticsCallback {

	public FFmpegStatisticsListener(RenderVideoPlay_Activity activity) {
	}


	@Override
	public void apply(Statistics statistics) {
		Log.e("mobile-ffmpeg", String.format("frame: %d, time: %d", statistics.getVideoFrameNumber(), statistics.getTime()));
	}
}
