// Stand-in for Retrofit's Retrofit (base URL and converter; b resolves a method's POST URL).
package gd;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.http.POST;

public final class g0_2 {
    public boolean g;
    final String baseUrl;
    final hd.a converter;

    g0_2(String baseUrl, hd.a converter) {
        this.baseUrl = baseUrl;
        this.converter = converter;
    }

    public String b(Method method) {
        return baseUrl + method.getAnnotation(POST.class).value();
    }

    public static final class a {
        String baseUrl;
        public List<hd.a> d = new ArrayList<>();
        public okhttp3.OkHttpClient b;

        public a a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public g0_2 b() {
            return new g0_2(baseUrl, d.get(0));
        }
    }
}
