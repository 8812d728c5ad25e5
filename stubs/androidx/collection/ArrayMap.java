// Stand-in for androidx.collection's ArrayMap (here a LinkedHashMap: keys keep insertion order).
package androidx.collection;

import java.util.LinkedHashMap;

public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
}
