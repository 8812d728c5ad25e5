// Stand-in for Retrofit's GsonConverterFactory (reads reply bodies with its Gson).
package retrofit2.converter.gson;

import com.google.gson.Gson;

public final class GsonConverterFactory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }
}
