/*
 * Click handler for Addmusic_Activity. When adManager exists and its a() returns true, it shows
 * the loading dialog for one second, then dismisses it and calls adManager.f(). Otherwise it saves
 * the selection at once and shows a StartApp ad.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class AdShowClickListener implements View.OnClickListener {
    public final Addmusic_Activity activity;
    public AdShowClickListener(Addmusic_Activity a) { activity = a; }
    @Override
    public void onClick(View view) {
        if (activity.adManager != null && activity.adManager.a()) {
            activity.loadingDialog.show();
            Handler h = new Handler();
            // The Handler is created on the calling thread, so the delayed dismissal runs on that
            // same thread.
            h.postDelayed(new java.lang.Runnable() {
                public void run() { boolean tag = Addmusic_Activity.tag; activity.loadingDialog.dismiss(); activity.adManager.f(); }
            }, 1000);
        } else { activity.saveSelection(); StartAppAd.showAd(activity.getApplicationContext()); }
    }
}
