/*
 * Sends a click on the back view to the activity's onBackPressed, so it acts like the system back
 * key.
 */
package app.listeners;

import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;

// Back
public class BackClickListener implements View.OnClickListener {
    public final Addmusic_Activity activity;
    public BackClickListener(Addmusic_Activity a) { this.activity = a; }
    @Override
    public void onClick(View v) { activity.onBackPressed(); }
}
