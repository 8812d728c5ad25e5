package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Splesh_Activity;
import com.sun.net.httpserver.HttpServer;
import db.PrefKeys;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Holds each system property's value from before a test first changed it, so restore can put
     * it back.
     */
    private final Map<String, String> saved = new HashMap<>();

    @Before
    public void setUp() {
        StandInServer.start();
        // These marker values let a test tell whether the settings reply overwrote the fields or
        // left them unchanged.
        PrefKeys.privacyPolicyUrl = "old-url";
        PrefKeys.bannerAdId = PrefKeys.interstitialAdId = PrefKeys.nativeAdId = PrefKeys.startAppId = "old";
    }

    @After
    public void restore() {
        saved.forEach(System::setProperty);
    }

    private void prop(String key, String value) {
        // putIfAbsent keeps the value from before the first change, so setting the same key twice
        // in one test still restores the original.
        saved.putIfAbsent(key, System.getProperty(key));
        System.setProperty(key, value);
    }

    // Starts the splash and waits until its settings request has finished.
    private Splesh_Activity splash() throws Exception {
        // AsyncTask background work runs on this one-thread executor. Shutting it down and waiting
        // for isTerminated means the request has finished, while Waits keeps idling the main
        // looper.
        ExecutorService ex = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(ex);
        Splesh_Activity a = Robolectric.buildActivity(Splesh_Activity.class).setup().get();
        ex.shutdown();
        Waits.until(ex::isTerminated);
        return a;
    }

    private static void assertAdIds() {
        assertEquals("standin-banner-1", PrefKeys.bannerAdId);
        assertEquals("standin-interstitial-1", PrefKeys.interstitialAdId);
        assertEquals("standin-native-advanced", PrefKeys.nativeAdId);
        assertEquals("standin-startapp-id", PrefKeys.startAppId);
    }

    @Test
    public void fillsSettingsThenOpensHomeAfter3s() throws Exception {
        Splesh_Activity a = splash();
        assertTrue(a.configSuccess);
        assertEquals(System.getProperty("standin.url") + "media/privacy.html", PrefKeys.privacyPolicyUrl);
        assertAdIds();
        // Home must open exactly 3 s after start. At 2900 ms nothing has started yet, and the
        // further 100 ms reaches 3000 ms, when Home starts and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(a).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Home_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusedKeyKeepsSettings() throws Exception {
        // With an API key the server refuses, configSuccess is false and every marker value
        // survives.
        prop("cipher.apikey", "wrong-key");
        assertFalse(splash().configSuccess);
        assertEquals("old-url", PrefKeys.privacyPolicyUrl);
        assertEquals("old", PrefKeys.bannerAdId);
        assertEquals("old", PrefKeys.interstitialAdId);
        assertEquals("old", PrefKeys.nativeAdId);
        assertEquals("old", PrefKeys.startAppId);
    }

    @Test
    public void replyWithoutType4StillTakesAdIds() throws Exception {
        // Builds the normal settings reply without its type4 entry and serves it from a local
        // server on a free port (port 0). The test expects the ad ids to be taken while the
        // privacy URL keeps its marker.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("standin.data"),
                "settings.json")), StandardCharsets.UTF_8)).getJSONObject("data");
        data.remove("type4");
        byte[] reply = new JSONObject().put("success", true).put("data", data).toString().getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        try {
            prop("cipher.adsapi", "http://localhost:" + server.getAddress().getPort() + "/settings");
            assertTrue(splash().configSuccess);
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server bound.
            server.stop(0);
        }
        assertEquals("old-url", PrefKeys.privacyPolicyUrl);
        assertAdIds();
    }
}
