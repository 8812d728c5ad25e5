// Stand-in for AppCompat's ContextThemeWrapper (keeps its theme resource id for getThemeResId).
package androidx.appcompat.view;

import android.content.Context;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    private final int mThemeResource;

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        mThemeResource = themeResId;
    }

    public int getThemeResId() {
        return mThemeResource;
    }
}
