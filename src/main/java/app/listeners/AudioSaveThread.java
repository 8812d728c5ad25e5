/*
 * Cuts the chosen span of the activity's loaded sound into a file off the main thread, then posts
 * the outcome to the activity's handler. On success the file is registered with MediaStore,
 * returned as the activity result and made the current music before the activity closes. A tiny
 * file is deleted and a failure dialog is shown, and an exception leads to a fatal-error message.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

import audio.MusicHolder;
import audio.MusicItem;
import audio.SoundFile;

import java.io.File;
import java.util.Objects;

/**
 * Thread subclass to save the audio in the background.
 */
public class AudioSaveThread extends Thread {
	public final int duration;
	public final int endOffset;
	public final int startOffset;
	public final String outputPath;
	public final CharSequence title;
	public final Addmusic_Activity activity;

	public AudioSaveThread(Addmusic_Activity activity, String outputPath, int startOffset, int endOffset, int duration,
			CharSequence title) {
		this.activity = activity;
		this.outputPath = outputPath;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
		this.duration = duration;
		this.title = title;
	}

	/**
	 * Answers true to every progress report from SoundFile.load.
	 */
	public class AlwaysContinueCallback implements SoundFile.ProgressListener {
		@Override
		public boolean reportProgress(final double fractionComplete) {
			return true;
		}
	}

	@Override
	public void run() {
		File file = new File(outputPath);
		try {
			// The third argument is a length: startOffset 100 and endOffset 350 cut 250 units
			// starting at 100.
			activity.soundFile.cut(file, startOffset, endOffset - startOffset);
			final String finalS = outputPath;
			// The cut file is loaded again here, so a failure during this load reaches the catch
			// just as a failed cut does.
			SoundFile.load(finalS, new AlwaysContinueCallback());

			activity.progressDialog.dismiss();
			final int finalDuration = duration;
			// Dialogs, the MediaStore insert and finishing happen in the posted Runnable on the
			// handler's thread, not on this one.
			activity.handler.post(new Runnable() {
				@Override
				public void run() {
					Addmusic_Activity addMusicActivity = activity;
					CharSequence songTitle = title;
					String path = outputPath;
					File savedFile = file;
					int songDuration = finalDuration;
					Objects.requireNonNull(addMusicActivity);
					// Files of 512 bytes or less count as failed, so a 400-byte or an exactly
					// 512-byte result is deleted and reported.
					if (savedFile.length() <= 512L) {
						savedFile.delete();
						new AlertDialog.Builder(addMusicActivity).setTitle(R.string.alert_title_failure)
								.setMessage(R.string.too_small_error).setPositiveButton(R.string.alert_ok_button, null)
								.setCancelable(false).show();
					} else {
						long length = savedFile.length();
						String artist = (String) addMusicActivity.getResources().getText(R.string.artist_name);
						ContentValues values = new ContentValues();
						values.put("_data", path);
						values.put("title", songTitle.toString());
						values.put("_size", length);
						values.put("mime_type", "audio/mpeg");
						values.put("artist", artist);
						values.put("duration", songDuration);
						values.put("is_music", Boolean.TRUE);
						Log.e("audio", "duaration is " + songDuration);
						// -1 is Activity.RESULT_OK, and the intent carries the content URI
						// returned by the MediaStore insert.
						addMusicActivity.setResult(-1, new Intent()
								.setData(addMusicActivity.getContentResolver()
								.insert(MediaStore.Audio.Media.getContentUriForPath(path), values)));
						// The selected item's path now points at the cut file, and
						// MusicHolder.current refers to that same object.
						MusicItem music = addMusicActivity.selectedMusic;
						music.path = path;
						MusicHolder.current = music;
						addMusicActivity.finish();
					}
				}
			});
		} catch (Exception e) {
			activity.progressDialog.dismiss();
			CharSequence errorMessage;
			// Only an exact "No space left on device" message selects the no-space text, and every
			// other exception gets the write-error text.
			if ("No space left on device".equals(e.getMessage())) {
				errorMessage = activity.getResources().getText(R.string.no_space_error);
				e = null;
			} else {
				errorMessage = activity.getResources().getText(R.string.write_error);
			}
			final Exception finalException = e;
			// Every exception ends in onFatalError on the handler's thread, with the message chosen
			// above.
			activity.handler.post(new Runnable() {
				@Override
				public void run() {
					activity.onFatalError(errorMessage);
				}
			});
		}
	}
}
