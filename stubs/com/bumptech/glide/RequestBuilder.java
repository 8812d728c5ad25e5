// Stand-in for Glide's RequestBuilder (decodes the model, a URL or file path, off the main thread into an ImageView).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder {
    public Object G; // model
    public boolean J; // isModelSet

    /** apply(RequestOptions): caching, downsampling and cropping are not done here. */
    public RequestBuilder a(RequestOptions options) {
        return this;
    }

    /** into(ImageView) */
    public void z(ImageView view) {
        String model = String.valueOf(G);
        new Thread(() -> {
            Bitmap bitmap = decode(model);
            new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
        }).start();
    }

    private static Bitmap decode(String model) {
        if (!model.startsWith("http://") && !model.startsWith("https://")) {
            return BitmapFactory.decodeFile(model);
        }
        try (InputStream in = new URL(model).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("Glide", "Failed to load " + model, e);
            return null;
        }
    }
}
