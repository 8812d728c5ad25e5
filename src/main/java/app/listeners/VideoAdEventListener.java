/*
 * StartApp ad listener for VideoRender_Activity. On failure it hides nativeAdLayout and logs an
 * error. On receipt it stores the first native ad, if any, in freeAdDetails, sends an impression,
 * and fills freeAppImage and freeAppText with the ad's bitmap and title when both views exist.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class VideoAdEventListener implements AdEventListener {
    public final VideoRender_Activity activity;
    public VideoAdEventListener(VideoRender_Activity a) { activity = a; }
    @Override
    public void onFailedToReceiveAd(Ad ad) { activity.nativeAdLayout.setVisibility(View.GONE); Log.e("MyApplication", "Error while loading Ad"); }
    @Override
    public void onReceiveAd(Ad ad) {
        ArrayList<NativeAdDetails> ads = activity.startAppNativeAd.getNativeAds();
        // With an empty list, freeAdDetails keeps any ad from an earlier load, which then gets
        // another impression and is shown again.
        if (ads.size() > 0) { activity.freeAdDetails = ads.get(0); }
        if (activity.freeAdDetails != null) {
            activity.freeAdDetails.sendImpression(activity);
            // Both free-app views must exist before either is enabled or filled; if either is
            // null, only the impression is sent.
            if (activity.freeAppImage != null && activity.freeAppText != null) {
                activity.freeAppImage.setEnabled(true); activity.freeAppText.setEnabled(true);
                activity.freeAppImage.setImageBitmap(activity.freeAdDetails.getImageBitmap());
                activity.freeAppText.setText(activity.freeAdDetails.getTitle());
            }
        }
    }
}
