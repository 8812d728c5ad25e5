package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.mopub.mobileads.R;

/**
 * Wraps a context with the theme overlay set by the materialThemeOverlay attribute.
 */
public class ThemeOverlayHelper {

    /**
     * Index 0 is read first and index 1 is the fallback, so the order of these two entries
     * matters.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    public static final int[] overlayAttrs = {
            com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R.attr.materialThemeOverlay
    };

    public static Context applyThemeOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray overlayAttributeArray =
                context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // Returns 0 when the attribute is unset. A 0 makes the method return the context
        // unchanged.
        final int overlayThemeResourceId = overlayAttributeArray.getResourceId(0, 0);
        // Recycled before any second obtainStyledAttributes call, so only one array is live at a
        // time.
        overlayAttributeArray.recycle();

        boolean alreadyOverlaid = false;
        // If the context's theme resource id already equals this overlay id, it is not wrapped again, so the same
        // overlay is not stacked twice.
        if (context instanceof ContextThemeWrapper) {
            final ContextThemeWrapper wrapper = (ContextThemeWrapper) context;
            alreadyOverlaid = wrapper.getThemeResId() == overlayThemeResourceId;
        }
        if (overlayThemeResourceId != 0 && !alreadyOverlaid) {
            final ContextThemeWrapper themedContext = new ContextThemeWrapper(context, overlayThemeResourceId);

            // The android:theme attribute wins; the app theme attribute is the fallback.
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, themeAttrs);

            int themeResId = typedArray.getResourceId(0, 0);
            final int appTheme = typedArray.getResourceId(1, 0);

            typedArray.recycle();

            themeResId = themeResId != 0 ? themeResId : appTheme;

            if (themeResId != 0) {
                // The theme is applied with force set to true, so its values override the
                // overlay's values for matching attributes.
                themedContext.getTheme().applyStyle(themeResId, true);
            }

            return themedContext;
        } else {
            return context;
        }
    }
}
