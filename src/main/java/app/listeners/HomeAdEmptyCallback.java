/*
 * VideoLifecycleCallbacks subclass whose a override does nothing; its constructor discards the
 * Home_Activity it is given.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;

public class HomeAdEmptyCallback extends VideoController.VideoLifecycleCallbacks { public HomeAdEmptyCallback(Home_Activity a) { } @Override public void a() { } }
