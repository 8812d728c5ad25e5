// Stand-in for androidx.collection's ArraySet (here a LinkedHashSet).
package androidx.collection;

import java.util.LinkedHashSet;

public class ArraySet<E> extends LinkedHashSet<E> {
    public ArraySet(int capacity) {
        super(capacity);
    }
}
