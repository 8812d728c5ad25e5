// Stand-in for OkHttp's OkHttpClient (a placeholder call factory; gd.d_2 does the HTTP over java.net).
package rc;

import java.util.ArrayList;
import java.util.List;

public final class a0_2 {
    public a0_2(a builder) {
    }

    public static final class a {
        public final List<cd.a> c = new ArrayList<>();
    }
}
