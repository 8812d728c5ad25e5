/*
 * While playing, moves playback back 5000 ms but not before playStartPos. When not playing, it
 * focuses startMarker and passes it to onMarkerFocus.
 */
package app.listeners;

import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;

// Seek backward
public class SeekBackClickListener implements View.OnClickListener {
    public final Addmusic_Activity activity;
    public SeekBackClickListener(Addmusic_Activity a) { activity = a; }
    @Override
    public void onClick(View v) {
        if (activity.isPlaying) {
            // Example: at 7000 with playStartPos 4000, 7000 - 5000 = 2000 is below 4000, so the
            // player seeks to 4000.
            int pos = activity.mediaPlayer.getCurrentPosition() - 5000; int newPos = pos < activity.playStartPos ? activity.playStartPos : pos;
            activity.mediaPlayer.seekTo(newPos);
        } else { activity.startMarker.requestFocus(); activity.onMarkerFocus(activity.startMarker); }
    }
}
