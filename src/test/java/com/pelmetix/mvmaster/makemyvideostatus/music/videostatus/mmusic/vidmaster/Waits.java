package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;

/** Lets background threads (HTTP, ffmpeg, audio) run while the paused main looper is idled. */
final class Waits {
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }
}
