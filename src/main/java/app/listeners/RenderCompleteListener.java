/*
 * Receives the result of the FFmpeg run that produces the merged video. Return code 0 publishes
 * the merged file and restarts the player on it. Code 255 only logs a cancel, and any other code
 * logs, shows a toast and goes back.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.RenderVideoPlay_Activity;

import java.io.File;
import java.util.Objects;

public final class RenderCompleteListener implements ExecuteCallback {
	public final RenderVideoPlay_Activity activity;

	@Override
	public final void apply(long executionId,int returnCode) {
		RenderVideoPlay_Activity renderActivity = this.activity;
		Objects.requireNonNull(renderActivity);
		if (returnCode == 0) {
			final File file = new File(renderActivity.mergedPath);
			// Scanning registers the merged file as video/mp4 with the media store, so media
			// queries can find it.
			MediaScannerConnection.scanFile(renderActivity.getApplicationContext(), new String[]{file.getAbsolutePath()},
					new String[]{"video/mp4"}, null);
			renderActivity.progressDialog.dismiss();
			Toast.makeText(renderActivity, "Change Music Sucessfully", Toast.LENGTH_SHORT).show();
			renderActivity.videoUrl = renderActivity.mergedPath;
			// The old player is released before initPlayer builds one for the new videoUrl, and
			// the music button is then hidden.
			renderActivity.player.release();
			renderActivity.initPlayer();
			renderActivity.musicButton.setVisibility(View.GONE);

		} else if (returnCode == 255) {
			Log.e("RenderVideoPlay", "Async command execution cancelled by user.");
		} else {
			Log.e("RenderVideoPlay", String.format("Async command execution failed with returnCode=%d.", returnCode));
			Toast.makeText(renderActivity.getApplication(), "failer", Toast.LENGTH_SHORT).show();
			renderActivity.onBackPressed();
		}

	}

	public RenderCompleteListener(RenderVideoPlay_Activity renderActivity) {
		this.activity = renderActivity;
	}
}
