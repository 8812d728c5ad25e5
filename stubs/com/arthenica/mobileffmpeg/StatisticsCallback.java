// Stand-in for mobile-ffmpeg's StatisticsCallback (gets the values of each progress line).
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
