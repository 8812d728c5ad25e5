// Stand-in for Google Mobile Ads' NativeAd.Image implementation (the image drawable in b_3).
package q8;

import android.graphics.drawable.Drawable;

public class c3_2 {
    public Drawable b_3;
}
