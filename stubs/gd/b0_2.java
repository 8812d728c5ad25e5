// Stand-in for Retrofit's Platform (Java 8 platform: default methods are not proxied).
package gd;

public final class b0_2 {
    public static final b0_2 b = new b0_2();
    public boolean a = true;
}
