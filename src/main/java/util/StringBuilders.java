/*
 * Returns new mutable builders, started from one string or two joined, for callers to keep
 * appending to.
 */
package util;

public class StringBuilders {
    public static StringBuilder of(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder joined(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
