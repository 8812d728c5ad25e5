// Stand-in for Retrofit's Call (enqueue POSTs the body over java.net, converts the reply, calls back on the main thread;
// like Retrofit, a reply with an error status reaches onResponse with no body, and only a failed exchange reaches onFailure).
package retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import okhttp3.MultipartBody;

public final class Call<T> {
    final Retrofit retrofit;
    final String url;
    final Type type;
    final MultipartBody body;

    Call(Retrofit retrofit, String url, Type type, MultipartBody body) {
        this.retrofit = retrofit;
        this.url = url;
        this.type = type;
        this.body = body;
    }

    public void enqueue(Callback<T> callback) {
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
                Response<T> response = new Response<>(parsed);
                result = () -> callback.onResponse(this, response);
            } catch (Exception e) {
                result = () -> callback.onFailure(this, e);
            }
            new Handler(Looper.getMainLooper()).post(result);
        }).start();
    }
}
