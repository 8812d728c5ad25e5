// Stand-in for Google Mobile Ads' VideoController, obfuscated (the ads here never have video).
package j7;

public class r_2 {
    public boolean a() {
        return false;
    }

    public void b(a callbacks) {
    }

    public abstract static class a {
        public void a() {
        }
    }
}
