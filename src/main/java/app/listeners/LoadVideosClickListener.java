/*
 * Shows a new "loading...." progress dialog and reloads the video list.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoList_Activity;

public class LoadVideosClickListener implements View.OnClickListener {

	public final VideoList_Activity activity;
	public LoadVideosClickListener(VideoList_Activity activity) {
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
        // A fresh dialog replaces whatever the activity field held, then loadVideos runs with
        // false, whereas the pull-to-refresh listener passes true.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("loading....");
        activity.progressDialog.show();
		activity.loadVideos(false);
    }
}
