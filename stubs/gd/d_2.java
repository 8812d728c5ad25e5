// Stand-in for Retrofit's Call (y = enqueue: POSTs the body over java.net, converts the reply, calls back on the main thread;
// like Retrofit, a reply with an error status reaches a with no body, and only a failed exchange reaches b).
package gd;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class d_2<T> {
    final g0_2 retrofit;
    final String url;
    final Type type;
    final okhttp3.MultipartBody body;

    d_2(g0_2 retrofit, String url, Type type, okhttp3.MultipartBody body) {
        this.retrofit = retrofit;
        this.url = url;
        this.type = type;
        this.body = body;
    }

    public void y(f_2<T> callback) {
        new Thread(() -> {
            Runnable result;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", body.contentType);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.bytes);
                }
                T parsed = null;
                if (conn.getResponseCode() / 100 == 2) {
                    try (InputStream in = conn.getInputStream()) {
                        parsed = retrofit.converter.gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), type);
                    }
                }
                e0_2<T> response = new e0_2<>(parsed);
                result = () -> callback.a(this, response);
            } catch (Exception e) {
                result = () -> callback.b(this, e);
            }
            new Handler(Looper.getMainLooper()).post(result);
        }).start();
    }
}
