// Stand-in for mobile-ffmpeg's StatisticsCallback (gets the values of each progress line).
package e4;

public interface j_2 {
    void a(i_2 statistics);
}
