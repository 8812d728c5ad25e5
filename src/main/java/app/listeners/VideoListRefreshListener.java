package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoList_Activity;

/**
 * Overrides no methods. It only holds the activity reference.
 */
public class VideoListRefreshListener implements SwipeRefreshLayout.h_2 {
	public final VideoList_Activity activity;

	public VideoListRefreshListener(VideoList_Activity activity) {
		this.activity = activity;
	}

}
