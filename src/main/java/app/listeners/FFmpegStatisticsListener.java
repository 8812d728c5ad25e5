package app.listeners;

import android.util.Log;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.RenderVideoPlay_Activity;

public class FFmpegStatisticsListener implements e4.j_2 {

	public FFmpegStatisticsListener(RenderVideoPlay_Activity activity) {
	}


	@Override
	public void a(e4.i_2 statistics) {
		// Both %d arguments must be integer types, or String.format throws
		// IllegalFormatConversionException.
		Log.e("mobile-ffmpeg", String.format("frame: %d, time: %d", statistics.b, statistics.f));
	}
}
