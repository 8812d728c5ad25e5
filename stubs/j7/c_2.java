// Stand-in for Google Mobile Ads' AdListener under its obfuscated name.
package j7;

import com.google.android.gms.ads.AdListener;

public class c_2 extends AdListener {
}
