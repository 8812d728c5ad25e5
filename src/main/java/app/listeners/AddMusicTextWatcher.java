/*
 * Converts the focused start or end field from seconds to a waveform position on the activity and
 * refreshes the markers to match.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;

/**
 * Updates the start or end position from the focused text field.
 */
public class AddMusicTextWatcher implements TextWatcher {
	public final Addmusic_Activity activity;

	public AddMusicTextWatcher(Addmusic_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Whichever field fired the change, only the field holding focus is read.
		if (activity.startText.hasFocus()) {
			try {
				// Parsing "3" yields secondsToPosition(3.0); text such as "" or "-" fails to
				// parse, and the catch leaves startPos and the markers unchanged.
				activity.startPos = activity.waveform.secondsToPosition(
						Double.parseDouble(activity.startText.getText().toString()));
				activity.refreshMarkers();
			} catch (NumberFormatException e) {
			}
		}
		if (activity.endText.hasFocus()) {
			try {
				// The end field follows the same rule and updates endPos instead.
				activity.endPos = activity.waveform.secondsToPosition(
						Double.parseDouble(activity.endText.getText().toString()));
				activity.refreshMarkers();
			} catch (NumberFormatException e) {
			}
		}
	}
}
