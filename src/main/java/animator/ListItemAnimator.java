package animator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item animator the video lists set (items appear without animation).
 */
public class ListItemAnimator extends RecyclerView.ItemAnimator {
}
