// Stand-in for Glide's CenterCrop transformation.
package c5;

public class i_2 {
}
