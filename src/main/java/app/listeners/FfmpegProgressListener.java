package app.listeners;

import android.util.Log;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;

/**
 * Percent comes from parseProgress on the progress text; values above 100 are not shown, and
 * exceptions are only printed.
 */
public class FfmpegProgressListener implements e4.f_2 { public final VideoRender_Activity activity; public FfmpegProgressListener(VideoRender_Activity v) { activity = v; } @Override public void a(e4.g_2 progress) { Log.e("Testtest", progress.c); try { long percent = activity.parseProgress(progress.c); Log.e(" FFMPEG onProgress :", percent + ""); if (percent <= 100) { activity.percentText.setText(percent + "%"); } } catch (Exception e) { e.printStackTrace(); } } }
