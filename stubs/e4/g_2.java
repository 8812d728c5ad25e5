// Stand-in for mobile-ffmpeg's LogMessage (one line of ffmpeg's output in c).
package e4;

public class g_2 {
    public final String c;

    public g_2(String text) {
        c = text;
    }
}
