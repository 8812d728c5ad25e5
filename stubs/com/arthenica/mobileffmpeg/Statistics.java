// Stand-in for mobile-ffmpeg's Statistics (frame number and time in ms of a progress line).
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int videoFrameNumber;
    private final long time;

    public Statistics(int videoFrameNumber, long time) {
        this.videoFrameNumber = videoFrameNumber;
        this.time = time;
    }

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    public long getTime() {
        return time;
    }
}
