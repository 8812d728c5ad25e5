/*
 * Api pairs a name with the AbstractClientBuilder that makes its clients. buildClient gets a
 * context, looper, ClientSettings, options of type O and two ConnectionManager callback objects.
 * Client declares nothing, so a builder may return any implementation.
 */
package common.api;

import android.content.Context;
import android.os.Looper;

import client.ClientSettings;
import internal.ConnectionManager;

/** A named API with the builder that makes its clients. */
public class Api<O> {
    public final String name;
    public final AbstractClientBuilder<?, O> builder;

    public Api(String name, AbstractClientBuilder<?, O> builder) {
        this.name = name;
        this.builder = builder;
    }

    public interface Client {
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings settings, O options,
                ConnectionManager.Callbacks<O> callbacks, ConnectionManager.Callbacks<O> failedListener);
    }
}
