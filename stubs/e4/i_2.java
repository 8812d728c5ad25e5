// Stand-in for mobile-ffmpeg's Statistics (frame number b and time f in ms of a progress line).
package e4;

public class i_2 {
    public final int b;
    public final long f;

    public i_2(int frame, long timeMs) {
        b = frame;
        f = timeMs;
    }
}
