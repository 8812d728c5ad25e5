// Stand-in for mobile-ffmpeg's FFmpeg (runs Debian's ffmpeg program, streams its output to Config's callbacks).
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    public static final AtomicLong executionIdCounter = new AtomicLong(3000);
    private static final Pattern FRAME = Pattern.compile("\\bframe=\\s*(\\d+)");
    private static final Pattern TIME = Pattern.compile("\\btime=(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    // Runs ffmpeg with the arguments and returns its exit code (1 if it cannot be started).
    public static int execute(long executionId, String[] arguments) {
        List<String> cmd = new ArrayList<>(Arrays.asList(arguments));
        cmd.add(0, "ffmpeg");
        try {
            Process p = new ProcessBuilder(cmd).redirectInput(new File("/dev/null")).redirectErrorStream(true).start();
            // readLine ends a line at \r (ffmpeg's progress lines), \n or \r\n
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.isEmpty()) post(line);
                }
            }
            return p.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    // Sends the line to the log callback and, for a progress line, its frame/time to the statistics callback.
    private static void post(String text) {
        Handler main = new Handler(Looper.getMainLooper());
        LogMessage message = new LogMessage(text);
        main.post(() -> {
            if (Config.logCallbackFunction != null) Config.logCallbackFunction.apply(message);
        });
        Matcher t = TIME.matcher(text);
        if (t.find()) {
            Matcher fr = FRAME.matcher(text);
            long ms = Long.parseLong(t.group(2)) * 3600000 + Long.parseLong(t.group(3)) * 60000
                    + Math.round(Double.parseDouble(t.group(4)) * 1000);
            Statistics stats = new Statistics(fr.find() ? Integer.parseInt(fr.group(1)) : 0, t.group(1).isEmpty() ? ms : -ms);
            main.post(() -> {
                if (Config.statisticsCallbackFunction != null) Config.statisticsCallbackFunction.apply(stats);
            });
        }
    }
}
