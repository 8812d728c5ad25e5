/*
 * Ad callback whose m() saves the add-music selection, while F() does nothing.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;

public class AddMusicBackHandler extends AdListener {
	public final Addmusic_Activity activity;

	public AddMusicBackHandler(Addmusic_Activity activity) {
		super();
		this.activity = activity;
	}


	@Override
	public void F() {

	}

	@Override
	public void m() {
		// Of the two callbacks, m() is the only one with an effect on the activity.
		activity.saveSelection();
	}

}
