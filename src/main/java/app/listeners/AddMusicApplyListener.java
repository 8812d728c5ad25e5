/*
 * Starts add-music playback from the current start position when the view is clicked.
 */
package app.listeners;

import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;

public class AddMusicApplyListener implements View.OnClickListener {
	public final Addmusic_Activity activity;

	public AddMusicApplyListener(Addmusic_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// startPos is read at click time, so edits made through the start field's text watcher
		// apply.
		activity.playFrom(activity.startPos);
	}
}
