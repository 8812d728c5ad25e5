// Stand-in for AndroidX's OnBackPressedDispatcher (no callbacks here: onBackPressed runs the fallback).
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable mFallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        mFallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        mFallbackOnBackPressed.run();
    }
}
