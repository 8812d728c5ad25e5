// Stand-in for Lottie's LottieAnimationView (a plain ImageView that only keeps the animation state).
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public String animationName;
    public boolean loop;
    public boolean playing;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(String assetName) {
        animationName = assetName;
    }

    /** loop(boolean) */
    public void f(boolean loop) {
        this.loop = loop;
    }

    /** playAnimation() */
    public void g() {
        playing = true;
    }
}
