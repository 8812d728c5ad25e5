/*
 * Dismisses the instructions dialog and stores that the instructions were confirmed.
 */
package app.listeners;

import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.ImageSet_Activity;

import db.PrefsHelper;

import java.util.Objects;

public class ImageSetConfirmListener implements View.OnClickListener {
	public final ImageSet_Activity activity;

	public ImageSetConfirmListener(ImageSet_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.instructionsDialog.dismiss();
		PrefsHelper prefs = activity.prefs;
		Objects.requireNonNull(prefs);
		// Sets "instruct_key" to true; apply() writes asynchronously, so the value is in memory at
		// once but reaches disk later.
		prefs.preferences.edit().putBoolean("instruct_key", true).apply();
	}

}
