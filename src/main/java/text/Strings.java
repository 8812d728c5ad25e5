/*
 * Each method joins two values through a StringBuilder sized to capacity. The capacity only avoids
 * regrowth and never limits the length; a null String adds the text "null".
 */
package text;

public class Strings {
    public static String concat(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String concatNumber(int capacity, String prefix, int n) {
        return new StringBuilder(capacity).append(prefix).append(n).toString();
    }
}
