// Stand-in for Google Mobile Ads' UnifiedNativeAd, obfuscated (asset getters; loaded-listener interface a).
package l7;

import j7.r_2;

public abstract class i_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Object e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public abstract r_2 i();

    public interface a {
        void k(i_2 ad);
    }
}
