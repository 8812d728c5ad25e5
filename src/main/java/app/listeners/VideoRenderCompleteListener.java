/*
 * Completes a render of frame images into a video after FFmpeg returns. On return code 0 it
 * deletes the temporary frame images, registers the output video with the media store and posts
 * the activity's finish runnable. Codes 255 and others are only logged.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

import java.io.File;
import java.util.Objects;

public final class VideoRenderCompleteListener implements ExecuteCallback {
	public final VideoRender_Activity activity;
	@Override
	public final void apply(long executionId, int returnCode) {
		VideoRender_Activity renderActivity = this.activity;
		Objects.requireNonNull(renderActivity);
		if (returnCode == 0) {
			String storagePath = Environment.getExternalStorageDirectory().getPath();
			String appName = renderActivity.getResources().getString(R.string.app_name);
			// The folder is the external storage root, then the app_name string, then img_temp.
			File tempDir = new File(new StringBuilder(String.valueOf(storagePath)).append("/").append(appName).append("/img_temp").toString());
			// Remove the temporary frame images once the video is rendered
			if (tempDir.exists()) {
				File[] tempFiles = tempDir.listFiles();
				// listFiles returns null when the path is not a directory or cannot be read, and
				// in that case the loop is skipped.
				if (tempFiles != null) {
					int index = 0;

					for (int count = tempFiles.length; index < count; ++index) {
						final File tempFile = tempFiles[index];
						// Only names ending in .jpg or .png are removed; other files and the
						// folder itself stay.
						if (tempFile.getName().endsWith(".jpg") || tempFile.getName().endsWith(".png")) {
							tempFile.delete();
						}
					}
				}
			}

			File outputFile = new File(renderActivity.outputPath);
			MediaScannerConnection.scanFile(renderActivity.getApplicationContext(), new String[]{outputFile.getAbsolutePath()},
					new String[]{"video/mp4"}, null);
			// finishRunnable runs on the activity's handler 50 ms later rather than inside this
			// callback.
			renderActivity.handler.postDelayed(renderActivity.finishRunnable, 50L);
		} else if (returnCode == 255) {
			Log.e("VideoRender_Activity", "Async command execution cancelled by user.");
		} else {
			Log.e("VideoRender_Activity", String.format("Async command execution failed with returnCode=%d.", returnCode));
		}
	}

	public VideoRenderCompleteListener(VideoRender_Activity renderActivity) {
		this.activity =  renderActivity;
	}
}
