/*
 * Tests RenderVideoPlay_Activity, the screen that plays a finished video, using a copy of the
 * t1_effect.mp4 fixture placed in the app folder on external storage. open copies the fixture anew
 * and launches the activity with the file's path in the "videourl" extra, so a test that deletes
 * the file can open the screen again. LaunchState.fromCreatedVideos tells the screen whether it
 * was reached from the creations list; it changes where back and delete lead and hides the music
 * button. The music test runs ffmpeg, and ffprobe through RenderTest.streams, so both must be on
 * the path.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import audio.MusicHolder;
import audio.MusicItem;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.CreatedVideos_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.RenderVideoPlay_Activity;
import ib.LaunchState;
import java.io.File;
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
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    private File appDir, video;
    private ActivityController<RenderVideoPlay_Activity> controller;

    @Before
    public void setUp() throws Exception {
        appDir = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // The name follows the video_<digits and underscores>.mp4 pattern that RenderTest expects
        // of rendered output; the line after this one creates its video/ folder.
        video = new File(appDir, "video/video_01_01_2024_10_00_00.mp4");
        video.getParentFile().mkdirs();
        // Both statics persist between tests, so each test starts from the default origin with no
        // chosen music.
        LaunchState.fromCreatedVideos = false;
        MusicHolder.current = null;
    }

    private RenderVideoPlay_Activity open() throws Exception {
        // REPLACE_EXISTING lets open run twice within one test.
        Files.copy(Paths.get(System.getProperty("standin.data"), "media", "t1_effect.mp4"), video.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        Intent in = new Intent().putExtra("videourl", video.getPath());
        controller = Robolectric.buildActivity(RenderVideoPlay_Activity.class, in).setup();
        return controller.get();
    }

    /**
     * Checks which screen comes next and that the current one finishes as it leaves.
     */
    private static Intent next(Activity a, Class<?> cls) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        assertTrue(a.isFinishing());
        return i;
    }

    @Test
    public void playsAndRetriesAfterConnectionError() throws Exception {
        RenderVideoPlay_Activity a = open();
        SimpleExoPlayer p = a.player;
        assertSame(p, a.playerView.getPlayer());
        assertEquals(Uri.parse(video.getPath()), p.uri);
        assertTrue(p.playWhenReady);
        // A generic source error leaves the retry layout hidden; only the connection-error message
        // below shows it.
        p.player.listeners.forEach(l -> l.onPlayerError(new ExoPlaybackException("Source error")));
        assertEquals(View.GONE, a.tryAgainLayout.getVisibility());
        p.player.listeners.forEach(l -> l.onPlayerError(new ExoPlaybackException("Unable to connect to " + video)));
        assertEquals(View.VISIBLE, a.tryAgainLayout.getVisibility());
        // Retry hides the layout and builds a new player, bound to the same view and playing the
        // same uri.
        a.tryAgainButton.performClick();
        assertEquals(View.GONE, a.tryAgainLayout.getVisibility());
        assertNotSame(p, a.player);
        assertSame(a.player, a.playerView.getPlayer());
        assertEquals(Uri.parse(video.getPath()), a.player.uri);
    }

    @Test
    public void sharesContentUri() throws Exception {
        RenderVideoPlay_Activity a = open();
        a.shareButton.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under this package's ".provider" authority whose path equals
        // the file path, and the receiver is granted read permission.
        assertEquals("content://" + a.getPackageName() + ".provider", uri.getScheme() + "://" + uri.getAuthority());
        assertEquals(video.getPath(), uri.getPath());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void deleteFromEachOrigin() throws Exception {
        // Runs once per origin: false returns home, and true returns to the creations list.
        for (boolean fromCreations : new boolean[]{false, true}) {
            LaunchState.fromCreatedVideos = fromCreations;
            RenderVideoPlay_Activity a = open();
            a.deleteButton.performClick();
            assertTrue(a.deleteDialog.isShowing());
            // "No" closes the dialog and keeps the file.
            a.noButton.performClick();
            assertFalse(a.deleteDialog.isShowing());
            assertTrue(video.exists());
            a.deleteButton.performClick();
            // "Yes" deletes the file, closes the dialog and leaves the screen.
            a.yesButton.performClick();
            assertFalse(video.exists());
            assertFalse(a.deleteDialog.isShowing());
            next(a, fromCreations ? CreatedVideos_Activity.class : Home_Activity.class);
        }
    }

    @Test
    public void backFromEachOrigin() throws Exception {
        RenderVideoPlay_Activity a = open();
        assertEquals(View.VISIBLE, a.musicButton.getVisibility());
        a.backButton.performClick();
        Intent home = next(a, Home_Activity.class);
        // Home is started with CLEAR_TOP set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // From creations the music button is hidden, and back finishes with result code 10 instead
        // of starting a screen.
        LaunchState.fromCreatedVideos = true;
        a = open();
        assertEquals(View.GONE, a.musicButton.getVisibility());
        a.backButton.performClick();
        assertEquals(10, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void idleTickStopsWithTheScreen() throws Exception {
        RenderVideoPlay_Activity a = open();
        // Two seconds of idle time give a count of 2, one tick per second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, a.idleCounter);
        // After teardown, three more seconds add nothing, so the tick is removed during pause,
        // stop or destroy.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, a.idleCounter);
    }

    @Test
    public void mergesChosenMusic() throws Exception {
        RenderVideoPlay_Activity a = open();
        a.musicButton.performClick();
        // The music picker is started for a result, with request code 101.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Addmusic_Activity.class.getName(), req.intent.getComponent().getClassName());
        assertEquals(101, req.requestCode);

        // The space and "&" in the name mean the merge has to cope with such characters in its
        // file paths.
        File wav = new File(appDir, "tone & beat.wav");
        // ffmpeg writes a 1-second 440 Hz sine tone; its output is discarded, and exit code 0
        // confirms the file was made.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=1", wav.getPath())
                .redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
        assertEquals(0, p.waitFor());
        // The choice comes back through the static MusicHolder.current, since the result intent is
        // empty.
        MusicHolder.current = new MusicItem();
        MusicHolder.current.path = wav.getPath();
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent());
        assertTrue(a.progressDialog.isShowing());
        // The merge runs in the background; it is done when mergedPath is set and videoUrl points
        // at it.
        Waits.until(() -> a.mergedPath != null && a.mergedPath.equals(a.videoUrl));
        File merged = new File(a.mergedPath);
        // Merged output goes to videomusic and holds both a video and an audio stream; the player
        // then plays it, the music button hides and the progress dialog closes.
        assertEquals(new File(appDir, "videomusic"), merged.getParentFile());
        assertEquals("video\naudio", RenderTest.streams(merged));
        assertEquals(Uri.parse(merged.getPath()), a.player.uri);
        assertTrue(a.player.playWhenReady);
        assertEquals(View.GONE, a.musicButton.getVisibility());
        assertFalse(a.progressDialog.isShowing());
    }
}
