// Stand-in for Google Mobile Ads' VideoOptions, obfuscated (its builder keeps startMuted in a).
package j7;

public class s_2 {
    public static class a {
        public boolean a;

        public s_2 a() {
            return new s_2();
        }
    }
}
