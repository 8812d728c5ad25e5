// Stand-in for mobile-ffmpeg's LogCallback (gets each line of ffmpeg's output).
package e4;

public interface f_2 {
    void a(g_2 message);
}
