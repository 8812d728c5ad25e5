/*
 * Mobile FFmpeg log callback that logs each message and turns its text into a percentage with the
 * activity's parseProgress. It shows that percentage in percentText only when it is at most 100.
 * Any exception from parsing or updating is printed and swallowed.
 */
package app.listeners;

import android.util.Log;

import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;

public class FfmpegProgressListener implements LogCallback { public final VideoRender_Activity activity; public FfmpegProgressListener(VideoRender_Activity v) { activity = v; } @Override public void apply(LogMessage progress) { Log.e("Testtest", progress.getText()); try { long percent = activity.parseProgress(progress.getText()); Log.e(" FFMPEG onProgress :", percent + ""); if (percent <= 100) { activity.percentText.setText(percent + "%"); } } catch (Exception e) { e.printStackTrace(); } } }
