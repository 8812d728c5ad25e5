// Stand-in for Google Mobile Ads' AdLoader, obfuscated (holds the context and the internal loader).
package j7;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderBuilderImpl;

public class d_2 {
    public final Context a_4;
    public final AdLoaderBuilderImpl b;

    public d_2(Context context, AdLoaderBuilderImpl loader) {
        a_4 = context;
        b = loader;
    }
}
