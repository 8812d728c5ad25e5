package ib;

/** Set when the current video was opened from My Creations (true) or from a new rendering (false). */
public class LaunchState {
    public static boolean fromCreatedVideos;
}
