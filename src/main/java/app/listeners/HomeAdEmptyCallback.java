package app.listeners;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;

/**
 * Callback whose a() does nothing; the Home_Activity argument is ignored.
 */
public class HomeAdEmptyCallback extends j7.r_2.a { public HomeAdEmptyCallback(Home_Activity a) { } @Override public void a() { } }
