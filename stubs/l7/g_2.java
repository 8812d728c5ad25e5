// Stand-in for Google Mobile Ads' NativeContentAd, obfuscated (with its loaded-listener interface a).
package l7;

public abstract class g_2 {
    public interface a {
        void f(g_2 ad);
    }
}
