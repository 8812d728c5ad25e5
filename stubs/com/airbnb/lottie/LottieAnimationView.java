// Stand-in for Lottie's LottieAnimationView (a plain ImageView; it plays nothing).
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(String assetName) {
    }

    /** loop(boolean) */
    public void f(boolean loop) {
    }

    /** playAnimation() */
    public void g() {
    }
}
