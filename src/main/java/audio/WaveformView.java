/*
 * Draws vertical bars centred on the middle of the view and converts positions to and from seconds
 * using the file's sample rate and 1024-sample frames. setOffset scrolls and redraws, and
 * setSoundFile also resets the scroll to frame 0.
 */
package audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// Draws a SoundFile's frame gains, one frame per pixel, from offset. Positions are frames (= pixels).
public class WaveformView extends View {
    private final Paint paint = new Paint();
    private SoundFile soundFile;
    public int offset;

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3F51B5);
    }

    public void setSoundFile(SoundFile file) {
        soundFile = file;
        setOffset(0);
    }

    public void setOffset(int newOffset) {
        offset = newOffset;
        invalidate();
    }

    public int maxPos() {
        return soundFile == null ? 0 : soundFile.getNumFrames();
    }

    private double framesPerSecond() {
        // With no file it returns 1 so the conversions never divide by zero; at 44100 Hz it is
        // about 43.07 frames per second.
        return soundFile == null ? 1 : (double) soundFile.getSampleRate() / soundFile.getSamplesPerFrame();
    }

    public int secondsToPosition(double seconds) {
        // Rounds to the nearest frame: 15 s at 44100 Hz gives 15 × 43.07 + 0.5, which truncates to
        // 646.
        return (int) (seconds * framesPerSecond() + 0.5);
    }

    public double positionToSeconds(int position) {
        return position / framesPerSecond();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (soundFile == null) {
            return;
        }
        int[] gains = soundFile.getFrameGains();
        float middle = getHeight() / 2f;
        // Stops at the view's right edge or at the last frame, whichever comes first.
        for (int x = 0; x < getWidth() && offset + x < gains.length; x++) {
            // A gain of 32768 reaches the top and bottom edges; half of that reaches a quarter of
            // the height on each side of the middle.
            float h = gains[offset + x] * middle / 32768f;
            canvas.drawLine(x, middle - h, x, middle + h, paint);
        }
    }
}
