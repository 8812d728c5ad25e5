// Stand-in for ExoPlayer's Timeline (parameter type only).
package y5;

public class g0_2 {
}
