/*
 * Dismisses the image-set instructions dialog on click without recording anything, unlike the
 * confirm listener, which also stores a preference flag.
 */
package app.listeners;

import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.ImageSet_Activity;

public class ImageSetCloseListener implements View.OnClickListener {

	public final ImageSet_Activity activity;

	public ImageSetCloseListener(ImageSet_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		activity.instructionsDialog.dismiss();

	}
}
