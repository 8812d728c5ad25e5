// Stand-in for Google Mobile Ads' OnContentAdLoadedListener wrapper.
package q8;

public class q5_2 {
    public q5_2(l7.g_2.a listener) {
    }
}
