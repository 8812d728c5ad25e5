// Stand-in for Retrofit's Retrofit (base URL and converter; loadServiceMethod resolves a method's POST URL).
package retrofit2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.POST;

public final class Retrofit {
    public boolean validateEagerly;
    final String baseUrl;
    final GsonConverterFactory converter;

    Retrofit(String baseUrl, GsonConverterFactory converter) {
        this.baseUrl = baseUrl;
        this.converter = converter;
    }

    public String loadServiceMethod(Method method) {
        return baseUrl + method.getAnnotation(POST.class).value();
    }

    public static final class Builder {
        String baseUrl;
        public List<GsonConverterFactory> converterFactories = new ArrayList<>();
        public OkHttpClient callFactory;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * A missing base URL passes and a missing converter throws here; Retrofit requires the URL
         * and adds built-in converters.
         */
        public Retrofit build() {
            return new Retrofit(baseUrl, converterFactories.get(0));
        }
    }
}
