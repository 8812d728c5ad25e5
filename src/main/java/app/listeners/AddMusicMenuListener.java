/*
 * Ad callback whose m() opens the add-music screen for a result, while F() does nothing.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.RenderVideoPlay_Activity;

public class AddMusicMenuListener extends AdListener {
	public final RenderVideoPlay_Activity activity;

	public AddMusicMenuListener(RenderVideoPlay_Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void F() {
	}

	@Override
	public void m() {
		// Request code 101 tags the result; AudioSaveThread sets that result to -1 with the saved
		// audio's content URI before the add-music screen finishes.
		activity.startActivityForResult(new Intent(activity, Addmusic_Activity.class), 101);
	}
}
