/*
 * AdListener whose s override, given an int, starts a StartApp native load of three ads with
 * automatic bitmap download and primary image size 4. The results go to a new
 * VideoAdEventListener.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;

public class VideoNativeAdLoader extends AdListener {
    public final VideoRender_Activity activity;
    public VideoNativeAdLoader(VideoRender_Activity a) { super(); activity = a; }
    @Override
    public void s(int e) {
        VideoAdEventListener listener = new VideoAdEventListener(activity);
        activity.startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(4), listener);
    }
}
