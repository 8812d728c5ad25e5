/*
 * Turns touch drags on an image into horizontal deltas: a touch down takes focus, and each move
 * reports how far the raw screen X has changed since the previous event.
 */
package audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

// A start/end marker over the waveform; dragging it reports the horizontal movement to the listener.
public class MarkerView extends ImageView {
    public interface Listener {
        void onMarkerMove(MarkerView marker, float dx);
    }

    public Listener listener;
    private float lastX;

    public MarkerView(Context context) {
        this(context, null);
    }

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && listener != null) {
            listener.onMarkerMove(this, event.getRawX() - lastX);
        }
        // Updated on every event, including the down, so the first move is measured from the touch
        // point; e.g. down at 100 and a move to 112 reports 12.
        lastX = event.getRawX();
        // Consuming the down event is what keeps the later move events coming to this view.
        return true;
    }
}
