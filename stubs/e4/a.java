// Stand-in for mobile-ffmpeg's AsyncFFmpegExecuteTask (runs c_2.b off the main thread, reports the exit code).
package e4;

import android.os.AsyncTask;

public class a extends AsyncTask<Void, Integer, Integer> {
    private final long id;
    private final String[] args;
    private final b callback;

    public a(long executionId, String[] arguments, b callback) {
        id = executionId;
        args = arguments;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... v) {
        return c_2.b(id, args);
    }

    @Override
    protected void onPostExecute(Integer code) {
        callback.a(id, code);
    }
}
