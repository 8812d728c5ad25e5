// Stand-in for OkHttp's OkHttpClient (a placeholder call factory; the Retrofit Call stand-in does the HTTP over java.net).
package okhttp3;

import java.util.ArrayList;
import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClient {
    public OkHttpClient(Builder builder) {
    }

    public static final class Builder {
        public final List<HttpLoggingInterceptor> interceptors = new ArrayList<>();
    }
}
