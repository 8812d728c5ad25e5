// Stand-in for androidx.collection's ArraySet (here a LinkedHashSet).
package a0;

import java.util.LinkedHashSet;

public class c_2<E> extends LinkedHashSet<E> {
    public c_2(int capacity) {
        super(capacity);
    }
}
