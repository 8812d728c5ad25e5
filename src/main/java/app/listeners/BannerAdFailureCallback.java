/*
 * AdListener whose s override stores 1 under bannercount1 in the activity's prefs and logs the int
 * it receives under the tag error.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideopreviewActivity;

// Handles a failed native content ad load.
public class BannerAdFailureCallback extends AdListener {
    public final VideopreviewActivity activity;
    public BannerAdFailureCallback(VideopreviewActivity v) { super(); activity = v; }
    @Override
    public void s(int e) { activity.prefs.putInt("bannercount1",1);  Log.e("error", "Failed to load native ad:: " + e); }
}
