// Stand-in for OkHttp's HttpLoggingInterceptor (holds its level; logs nothing).
package cd;

public final class a {
    public a_2 b_3;

    public enum a_2 { BODY }
}
