// Stand-in for OkHttp's HttpLoggingInterceptor (holds its level; logs nothing).
package okhttp3.logging;

public final class HttpLoggingInterceptor {
    public Level level;

    public enum Level { BODY }
}
