/*
 * Holds the four inputs for building a client, each set once in the constructor. It also offers
 * DEFAULT_BUILDER for APIs that need no real connection.
 */
package internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import client.ClientSettings;
import common.api.Api;

/** What a client is built from: context, handler, settings and the client builder. */
public class ClientHelper {
    /** Builds a plain client that holds no connection. */
    public static final Api.AbstractClientBuilder<Api.Client, Object> DEFAULT_BUILDER =
            new Api.AbstractClientBuilder<Api.Client, Object>() {
                @Override
                public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                        Object options, ConnectionManager.Callbacks<Object> callbacks, ConnectionManager.Callbacks<Object> failedListener) {
                    // A new anonymous Client on every call. None of the arguments, callbacks
                    // included, is stored or called, so no connection event is ever reported.
                    return new Api.Client() {};
                }
            };

    public final Context context;
    public final Handler handler;
    public final ClientSettings settings;
    /**
     * Held with wildcards so a builder of any client and option type fits. Passing typed options
     * to its buildClient through this field needs a cast.
     */
    public final Api.AbstractClientBuilder<?, ?> builder;

    public ClientHelper(Context context, Handler handler, ClientSettings settings, Api.AbstractClientBuilder<?, ?> builder) {
        this.context = context;
        this.handler = handler;
        this.settings = settings;
        this.builder = builder;
    }
}
