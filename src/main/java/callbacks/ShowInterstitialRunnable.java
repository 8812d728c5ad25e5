package callbacks;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;

import ib.LaunchState;

/** Start button with a loaded interstitial: records the target (template list) and shows the ad. */
public class ShowInterstitialRunnable implements Runnable {
    public final Home_Activity activity;

    public ShowInterstitialRunnable(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // InterstitialAdListener reads the flag when the ad closes to pick the screen to open.
        LaunchState.fromCreatedVideos = false;
        activity.loadingDialog.dismiss();
        activity.interstitialAd.f();
    }
}
