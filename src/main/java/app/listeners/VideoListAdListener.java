/*
 * Fills the video list's free-app slot with the first StartApp native ad once ads arrive; a failed
 * load is only logged.
 */
package app.listeners;

import android.util.Log;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoList_Activity;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class VideoListAdListener implements AdEventListener {
	public final VideoList_Activity activity;

	public VideoListAdListener(VideoList_Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailedToReceiveAd(Ad ad) {
		Log.e("MyApplication", "Error while loading Ad");
	}

	@Override
	public void onReceiveAd(Ad ad) {
		ArrayList<NativeAdDetails> availableNativeAds = activity.startAppNativeAd.getNativeAds();
		if (availableNativeAds.size() > 0) {
			// With an empty list freeAppAd keeps its old value, so an ad kept from an earlier load
			// would still be shown.
			activity.freeAppAd = availableNativeAds.get(0);
		}
		if (activity.freeAppAd != null) {
			activity.freeAppAd.sendImpression(activity);
			// The impression is sent even when the views are missing, and the views are enabled
			// and filled only if both exist.
			if (activity.freeAppImage != null && activity.freeAppText != null) {
				activity.freeAppImage.setEnabled(true);
				activity.freeAppText.setEnabled(true);
				activity.freeAppImage.setImageBitmap(activity.freeAppAd.getImageBitmap());
				activity.freeAppText.setText(activity.freeAppAd.getTitle());
			}
		}

	}
}
