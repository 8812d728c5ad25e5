// Stand-in for Google Mobile Ads' internal AdRequest builder (d holds the test-device ids).
package q8;

import java.util.HashSet;
import java.util.Set;

public class ml2 {
    public final Set<String> d = new HashSet<>();
}
