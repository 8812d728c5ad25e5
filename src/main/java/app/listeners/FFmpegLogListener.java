/*
 * Writes every FFmpeg log message to Logcat at error level under the tag "Testtest"; the
 * constructor takes the activity but stores nothing.
 */
package app.listeners;

import android.util.Log;

import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.RenderVideoPlay_Activity;

public class FFmpegLogListener implements LogCallback {

	public FFmpegLogListener(RenderVideoPlay_Activity activity) {
	}

	@Override
	public void apply(LogMessage logMessage) {
		Log.e("Testtest", logMessage.getText());
	}
}
