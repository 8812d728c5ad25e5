// Stand-in for Google Mobile Ads' internal AdRequest (built from ml2).
package q8;

public class nl2 {
    public nl2(ml2 builder) {
    }
}
