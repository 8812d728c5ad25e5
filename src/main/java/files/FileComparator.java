/*
 * INSTANCE can be shared by every caller because the comparator keeps no state.
 */
package files;

import java.io.File;
import java.util.Comparator;

/**
 * Newest first, by last-modified time.
 */
public class FileComparator implements Comparator<File> {
    public static final FileComparator INSTANCE = new FileComparator();

    @Override
    public int compare(File a, File b) {
        // Putting b before a reverses the order. Files whose lastModified is 0, such as missing
        // ones, sort last.
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
