// Stand-in for Google Mobile Ads' mediation AdapterCreator (no members used).
package q8;

public class sa_2 {
}
