package common.api;

/**
 * Callback that receives a completed Result of the declared type.
 */
public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
