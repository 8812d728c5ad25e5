// Stand-in for ExoPlayer's PlaybackParameters (parameter type only).
package y5;

public class w_2 {
}
