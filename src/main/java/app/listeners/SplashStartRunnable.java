/*
 * Leaves the splash screen for the home screen with a zoom animation.
 */
package app.listeners;

import android.content.Intent;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Splesh_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

public class SplashStartRunnable implements Runnable {
	public final Splesh_Activity activity;

	public SplashStartRunnable(Splesh_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, Home_Activity.class);
		activity.startActivity(intent);
		// overridePendingTransition is called right after startActivity so the zoom applies to
		// this switch, and finish removes the splash screen so Back does not return to it.
		activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
		activity.finish();
	}
}
