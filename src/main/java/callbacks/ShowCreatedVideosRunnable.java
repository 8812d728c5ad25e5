package callbacks;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;

import ib.LaunchState;

/** My Creation button with a loaded interstitial: records the target (My Creations) and shows the ad. */
public class ShowCreatedVideosRunnable implements Runnable {
    public final Home_Activity activity;

    public ShowCreatedVideosRunnable(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // InterstitialAdListener reads the flag when the ad closes to pick the screen to open.
        LaunchState.fromCreatedVideos = true;
        activity.loadingDialog.dismiss();
        activity.interstitialAd.f();
    }
}
