// Stand-in for Google Mobile Ads' ClientApi broker (no members used).
package q8;

public class ti2 {
}
