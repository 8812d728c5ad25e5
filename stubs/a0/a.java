// Stand-in for androidx.collection's ArrayMap (here a LinkedHashMap: keys keep insertion order).
package a0;

import java.util.LinkedHashMap;

public class a<K, V> extends LinkedHashMap<K, V> {
}
