package callbacks;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.CreatedVideos_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoList_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

import ib.LaunchState;

/**
 * Home's interstitial: when it closes, opens the screen of the button that showed it (the runnables
 * set LaunchState.fromCreatedVideos just before showing) and loads the next ad.
 */
public class InterstitialAdListener extends AdListener {
    public final Home_Activity activity;

    public InterstitialAdListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void m() {
        Class<?> target = LaunchState.fromCreatedVideos ? CreatedVideos_Activity.class : VideoList_Activity.class;
        activity.startActivity(new Intent(activity, target));
        activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        activity.loadAd();
    }
}
