// Stand-in for Play Core's Task (an already completed result, handed to listeners on the main thread).
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    public final T result;

    public Task(T result) {
        this.result = result;
    }

    /** addOnSuccessListener(OnSuccessListener) */
    public Task<T> a(OnSuccessListener<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
