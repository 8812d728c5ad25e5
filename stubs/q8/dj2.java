// Stand-in for Google Mobile Ads' client-API singleton holder (j.b is the ClientApi broker).
package q8;

public class dj2 {
    public static final dj2 j = new dj2();
    public final ti2 b = new ti2();
}
