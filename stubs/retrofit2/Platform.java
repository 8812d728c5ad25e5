// Stand-in for Retrofit's Platform (Java 8 platform: default methods are not proxied).
package retrofit2;

public final class Platform {
    public static final Platform PLATFORM = new Platform();
    public boolean hasJava8Types = true;
}
