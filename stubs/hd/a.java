// Stand-in for Retrofit's GsonConverterFactory (reads reply bodies with its Gson).
package hd;

import com.google.gson.Gson;

public final class a {
    public final Gson gson;

    public a(Gson gson) {
        this.gson = gson;
    }
}
