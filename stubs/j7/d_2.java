// Stand-in for Google Mobile Ads' AdLoader, obfuscated (holds the context and the internal loader).
package j7;

import android.content.Context;

import q8.rj2;

public class d_2 {
    public final Context a_4;
    public final rj2 b;

    public d_2(Context context, rj2 loader) {
        a_4 = context;
        b = loader;
    }
}
