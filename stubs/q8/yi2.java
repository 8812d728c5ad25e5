// Stand-in for Google Mobile Ads' create-AdLoaderBuilder task (b gives a fresh loader builder).
package q8;

import android.content.Context;

public class yi2 {
    public yi2(ti2 broker, Context context, String adUnitId, sa_2 adapterCreator) {
    }

    public rj2 b(Context context, boolean remote) {
        return new rj2();
    }
}
