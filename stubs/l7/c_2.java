// Stand-in for Google Mobile Ads' NativeAdOptions, obfuscated (builder a with the video options in e).
package l7;

import j7.s_2;

public class c_2 {
    public static class a {
        public s_2 e;

        public c_2 a() {
            return new c_2();
        }
    }
}
