/*
 * A click handler that finishes the given Home activity and every activity below it in the current
 * task that shares its affinity.
 */
package callbacks;

import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;

/** "Exit" in the exit dialog: closes the app's activities. */
public class ExitAppClickListener implements View.OnClickListener {
    public final Home_Activity activity;

    public ExitAppClickListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
