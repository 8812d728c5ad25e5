/*
 * While playing, moves playback forward 5000 ms but not past playEndPos. When not playing, it
 * focuses endMarker and passes it to onMarkerFocus.
 */
package app.listeners;

import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;

// Seek forward
public class SeekForwardClickListener implements View.OnClickListener {
    public final Addmusic_Activity activity;
    public SeekForwardClickListener(Addmusic_Activity a) { activity = a; }
    @Override
    public void onClick(View v) {
        if (activity.isPlaying) {
            // Example: at 28000 with playEndPos 30000, 28000 + 5000 = 33000 exceeds 30000, so the
            // player seeks to 30000.
            int pos = activity.mediaPlayer.getCurrentPosition() + 5000; int newPos = pos > activity.playEndPos ? activity.playEndPos : pos;
            activity.mediaPlayer.seekTo(newPos);
        } else { activity.endMarker.requestFocus(); activity.onMarkerFocus(activity.endMarker); }
    }
}
