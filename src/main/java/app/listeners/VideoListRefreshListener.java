/*
 * Hands a swipe-down refresh to the video list activity.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoList_Activity;

/**
 * A pull-to-refresh reloads the video list with the swipe indicator.
 */
public class VideoListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final VideoList_Activity activity;

	public VideoListRefreshListener(VideoList_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// Passing true selects the refresh path, while the load button's listener calls the same
		// method with false after opening a progress dialog.
		activity.loadVideos(true);
	}
}
