/*
 * Dialog button handler that closes the add-music activity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;

public class FinishDialogListener implements DialogInterface.OnClickListener {
	public final Addmusic_Activity activity;

	public FinishDialogListener(Addmusic_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is ignored, so any button bound to this listener finishes the
		// activity.
		activity.finish();
	}
}
