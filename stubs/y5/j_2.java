// Stand-in for ExoPlayer's ExoPlaybackException (a player error with a message).
package y5;

public class j_2 extends Exception {
    public j_2(String message) {
        super(message);
    }
}
