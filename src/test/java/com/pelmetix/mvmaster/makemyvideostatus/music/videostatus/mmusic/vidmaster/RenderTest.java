/*
 * Tests VideoRender_Activity, which renders the static sharedBitmap over the downloaded effect
 * video into a new mp4 in the app folder on external storage. setUp stages the state the earlier
 * screens leave behind: the effect file in video_temp, VideopreviewActivity.videoFileName and
 * colorKey, and a red 90x160 photo. start installs finishRunnable before the activity is created,
 * and that runnable sets finished when it runs, which is how tests see the render end. streams
 * runs ffprobe and is also used by PlayTest.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.ImageSet_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoList_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideopreviewActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RenderTest {
    private Application app;
    private File appDir;
    /**
     * A one-element array, so the lambda in start can set it.
     */
    private final boolean[] finished = {false};

    /** The stream types (video, audio) ffprobe finds in the file. */
    static String streams(File f) throws Exception {
        // csv=p=0 prints one codec type per line without a section prefix, for example
        // "video\naudio" for a file with one video stream and one audio stream.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0",
                f.getPath()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        // A non-zero exit fails the test, with ffprobe's output as the message.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String name = app.getString(R.string.app_name);
        appDir = new File(Environment.getExternalStorageDirectory(), name);
        File temp = new File(app.getFilesDir(), name + "/video_temp");
        temp.mkdirs();
        File effect = new File(temp, "t1_effect.mp4");
        Files.copy(Paths.get(System.getProperty("standin.data"), "media", "t1_effect.mp4"), effect.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        // Tells the media player shadow that the effect lasts 2000 ms and has no preparation
        // delay, because the shadow plays no real media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(effect.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        VideopreviewActivity.videoFileName = "t1_effect.mp4";
        // Colour key for the effect, in the form the preview screen stores it.
        VideopreviewActivity.colorKey = "00ff00";
        Bitmap photo = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        ImageSet_Activity.sharedBitmap = photo;
    }

    private VideoRender_Activity start() {
        ActivityController<VideoRender_Activity> c = Robolectric.buildActivity(VideoRender_Activity.class);
        // Set on the not-yet-created activity, so it is already in place when setup runs onCreate.
        c.get().finishRunnable = () -> finished[0] = true;
        return c.setup().get();
    }

    @Test
    public void rendersPhotoOverEffect() throws Exception {
        VideoRender_Activity a = start();
        Waits.until(() -> {
            // Each poll advances the main looper by 100 ms, so posted progress and completion
            // callbacks get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return finished[0];
        });
        File out = new File(a.outputPath);
        assertEquals(new File(appDir, "video"), out.getParentFile());
        // Output goes to video/ under a video_<digits and underscores>.mp4 name and carries both
        // video and audio streams.
        assertTrue(out.getName().matches("video_[\\d_]+\\.mp4"));
        assertEquals("video\naudio", streams(out));
        // The last progress shown lies between 1% and 100%.
        assertTrue(a.percentText.getText().toString(), a.percentText.getText().toString().matches("([1-9]\\d?|100)%"));
        // Temporary images in img_temp are deleted once the render ends.
        String[] left = new File(appDir, "img_temp").list();
        assertEquals(0, left.length);
    }

    @Test
    public void parseProgress() {
        VideoRender_Activity a = Robolectric.buildActivity(VideoRender_Activity.class).get();
        // With a 180 s duration, time=00:01:30.50 is 90.5 s, and 90.5 / 180 = 0.503, so the result
        // is 50.
        a.durationSeconds = 180;
        assertEquals(50, a.parseProgress("frame=  100 fps=0.0 q=28.0 size=     256kB time=00:01:30.50 bitrate= 23.2kbits/s speed=2x"));
        // With several "\r"-separated updates the last one counts: 9 s out of 180 is 5%.
        assertEquals(5, a.parseProgress("size=1kB time=00:01:30.50 bitrate=1 \rsize=2kB time=00:00:09.00 bitrate=2"));
        // Text with no time= returns the previous result, here 5.
        assertEquals(5, a.parseProgress("Stream mapping:"));
        // With zero duration the result is Integer.MAX_VALUE.
        a.durationSeconds = 0;
        assertEquals(Integer.MAX_VALUE, a.parseProgress("frame=1 time=00:00:01.00 bitrate=N/A"));
    }

    @Test
    public void failedRenderPostsNothingAndBackAsks() throws Exception {
        // No such file exists in video_temp, so the render command fails.
        VideopreviewActivity.videoFileName = "missing.mp4";
        VideoRender_Activity a = start();
        // Waits for the activity's log line reporting the async command result, which marks the
        // end of the command.
        Waits.until(() -> ShadowLog.getLogsForTag("VideoRender_Activity").stream()
                .anyMatch(l -> l.msg.startsWith("Async command execution")));
        // An extra second lets any late callbacks run before the checks that nothing finished or
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(finished[0]);
        assertNull(shadowOf(a).getNextStartedActivity());

        // Back during a render asks for confirmation, with both buttons in the accent colour.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to stop video rendering ?", shadowOf(d).getMessage().toString());
        assertEquals(app.getColor(R.color.colorAccent), d.getButton(AlertDialog.BUTTON_POSITIVE).getCurrentTextColor());
        assertEquals(app.getColor(R.color.colorAccent), d.getButton(AlertDialog.BUTTON_NEGATIVE).getCurrentTextColor());
        // The negative button dismisses the dialog and keeps the activity open.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        d = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button returns to VideoList_Activity and finishes the render screen.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VideoList_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertFalse(d.isShowing());
    }
}
