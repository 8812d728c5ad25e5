// Stand-in for mobile-ffmpeg's Config (holds the log and statistics callbacks that FFmpeg feeds).
package com.arthenica.mobileffmpeg;

public class Config {
    static LogCallback logCallbackFunction;
    static StatisticsCallback statisticsCallbackFunction;

    public static void enableLogCallback(LogCallback newLogCallback) {
        logCallbackFunction = newLogCallback;
    }

    public static void enableStatisticsCallback(StatisticsCallback newStatisticsCallback) {
        statisticsCallbackFunction = newStatisticsCallback;
    }
}
