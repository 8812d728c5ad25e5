package app.listeners;

import android.util.Log;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.RenderVideoPlay_Activity;

public class FFmpegLogListener implements e4.f_2 {

	/**
	 * The activity argument is ignored and not stored.
	 */
	public FFmpegLogListener(RenderVideoPlay_Activity activity) {
	}

	@Override
	public void a(e4.g_2 logMessage) {
		// Every message is logged at error level.
		Log.e("Testtest", logMessage.c);
	}
}
