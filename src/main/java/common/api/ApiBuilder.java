/*
 * Holds a context, client id, API descriptor and key, and turns them into client settings that
 * describe the calling app. buildClientSettings is the shared step: createClientHelper and
 * buildClient each call it and build the result, so every call gets fresh settings with no account
 * and empty scopes. The context field must be set before either method is used.
 */
package common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArraySet;

import client.ClientSettings;
import internal.ApiKey;
import internal.ClientHelper;
import internal.ConnectionManager;

import java.util.Collections;
import java.util.Set;

import helper.AdLog;

public class ApiBuilder<O extends Object> {
    public Api<O> clientBuilder;
    public ApiKey<O> apiKey;
    public Context context;
    public int clientId;

    public ClientSettings.Builder buildClientSettings() {
        ClientSettings.Builder builder = new ClientSettings.Builder();

        builder.account = null;
        Set emptyScopes = Collections.emptySet();
        // The builder's scopes set can start null, so an empty ArraySet is created first; adding
        // the empty set then leaves it empty.
        if (builder.scopes == null) {
            builder.scopes = new ArraySet<>(0);
        }
        builder.scopes.addAll(emptyScopes);
        builder.className = this.context.getClass().getName();
        builder.packageName = this.context.getPackageName();
        return builder;
    }
    public ClientHelper createClientHelper(Context context, Handler handler) {
        return new ClientHelper(context, handler, this.buildClientSettings().build(), ClientHelper.DEFAULT_BUILDER);
    }
    public Api.Client buildClient(Looper looper, ConnectionManager.Callbacks<O> callbacks) {
        ClientSettings clientSettings = this.buildClientSettings().build();
        Api<O> api = this.clientBuilder;

        // buildClient needs the API's builder field; when that is null, checkState fails with this
        // message.
        AdLog.checkState(api.builder != null, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
        // The same callbacks object fills both callback parameters.
        return api.builder.buildClient(this.context, looper, clientSettings, null, callbacks, callbacks);
    }
}
