package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;

public class RateAppClickListener implements View.OnClickListener { public final Home_Activity activity; public RateAppClickListener(Home_Activity h) { activity = h; } @Override public void onClick(View v) { activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName()))); } }
