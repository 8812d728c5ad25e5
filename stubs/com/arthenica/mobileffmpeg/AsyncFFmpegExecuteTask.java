// Stand-in for mobile-ffmpeg's AsyncFFmpegExecuteTask (runs FFmpeg.execute off the main thread, reports the exit code).
package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

/**
 * Unlike mobile-ffmpeg, this does not skip a null callback; onPostExecute throws instead.
 */
public class AsyncFFmpegExecuteTask extends AsyncTask<Void, Integer, Integer> {
    private final long executionId;
    private final String[] arguments;
    private final ExecuteCallback executeCallback;

    public AsyncFFmpegExecuteTask(long executionId, String[] arguments, ExecuteCallback executeCallback) {
        this.executionId = executionId;
        this.arguments = arguments;
        this.executeCallback = executeCallback;
    }

    @Override
    protected Integer doInBackground(Void... v) {
        return FFmpeg.execute(executionId, arguments);
    }

    @Override
    protected void onPostExecute(Integer code) {
        executeCallback.apply(executionId, code);
    }
}
