// Stand-in for mobile-ffmpeg's LogCallback (gets each line of ffmpeg's output).
package com.arthenica.mobileffmpeg;

public interface LogCallback {
    void apply(LogMessage message);
}
