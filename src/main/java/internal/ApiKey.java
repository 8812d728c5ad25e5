package internal;

import common.api.Api;

/** Map key naming an Api; keys of the same Api are equal. */
public class ApiKey<O> {
    public final Api<O> api;

    public ApiKey(Api<O> api) {
        this.api = api;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ApiKey && ((ApiKey<?>) o).api == api;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(api);
    }
}
