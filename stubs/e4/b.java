// Stand-in for mobile-ffmpeg's ExecuteCallback (gets the execution id and ffmpeg's exit code).
package e4;

public interface b {
    void a(long executionId, int returnCode);
}
