// Stand-in for ExoPlayer's TrackSelectionArray (parameter type only).
package c7;

public class f_2 {
}
