/*
 * Checks ImageSet_Activity's first-run instructions dialog and the photo pick flow that hands a
 * bitmap to VideoRender_Activity through the static sharedBitmap. That field outlives each
 * activity, so setUp clears it before building the first one.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.ImageSet_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageSetTest {
    ImageSet_Activity a;

    @Before
    public void setUp() {
        // Cleared so the no-photo check below starts from null.
        ImageSet_Activity.sharedBitmap = null;
        a = start();
    }

    static ImageSet_Activity start() {
        return Robolectric.buildActivity(ImageSet_Activity.class).setup().get();
    }

    @Test
    public void instructionsShowUntilConfirmed() {
        assertTrue(a.instructionsDialog.isShowing());
        // Closing hides the dialog without saving anything, so the next start shows it again.
        a.instructionsDialog.findViewById(R.id.instruct_close).performClick();
        assertFalse(a.instructionsDialog.isShowing());
        ImageSet_Activity b = start();
        assertTrue(b.instructionsDialog.isShowing());
        // Confirming stores instruct_key = true, and a later start then skips the dialog.
        b.instructionsDialog.findViewById(R.id.instruct_confirm).performClick();
        assertFalse(b.instructionsDialog.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(b).getBoolean("instruct_key", false));
        assertFalse(start().instructionsDialog.isShowing());
    }

    @Test
    public void pickedPhotoGoesToRenderNoPhotoStays() throws Exception {
        a.findViewById(R.id.imageset_pick).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A cancelled pick with no data leaves no photo, so next only shows a toast and stays on
        // this screen.
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
        a.findViewById(R.id.imageset_next).performClick();
        assertEquals(a.getString(R.string.imageset_no_photo), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(ImageSet_Activity.sharedBitmap);
        File png = new File(a.getCacheDir(), "photo.png");
        // A real 5x3 PNG in the cache dir lets the test check, by the bitmap's size, that the file
        // URI was decoded.
        ImageIO.write(new BufferedImage(5, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // With a photo chosen, next decodes it into sharedBitmap at its full 5x3 size and opens
        // the render screen.
        a.findViewById(R.id.imageset_next).performClick();
        Bitmap b = ImageSet_Activity.sharedBitmap;
        assertEquals(5, b.getWidth());
        assertEquals(3, b.getHeight());
        assertEquals(VideoRender_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
