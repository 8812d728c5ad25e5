/*
 * Lets the user pick an image through a content chooser, decodes and previews it, and hands it to
 * VideoRender_Activity through the static sharedBitmap field. An instructions dialog is shown on
 * create unless the instruct_key preference is true; its two buttons are handled by separate
 * listener classes.
 */
package com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

import app.listeners.ImageSetCloseListener;
import app.listeners.ImageSetConfirmListener;

import db.PrefsHelper;

import java.io.IOException;
import java.io.InputStream;

// Photo choice: instructions dialog, pick a photo, then hand it to VideoRender_Activity.
public class ImageSet_Activity extends Activity {
    public static final int PICK_PHOTO = 1;
    /**
     * Static handoff to the next screen; it keeps a reference to the last bitmap passed on until
     * it is replaced.
     */
    public static Bitmap sharedBitmap;
    public Dialog instructionsDialog;
    public PrefsHelper prefs;
    public ImageView photoView;
    public Bitmap photo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageset);
        prefs = new PrefsHelper(this);
        photoView = (ImageView) findViewById(R.id.imageset_photo);
        // The request code must match the check in onActivityResult for the result to be used.
        findViewById(R.id.imageset_pick).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO));
        findViewById(R.id.imageset_next).setOnClickListener(v -> {
            if (photo == null) {
                Toast.makeText(this, R.string.imageset_no_photo, Toast.LENGTH_SHORT).show();
                return;
            }
            // Assigned before the next activity starts so that activity can read it.
            sharedBitmap = photo;
            startActivity(new Intent(this, VideoRender_Activity.class));
        });
        instructionsDialog = new Dialog(this);
        instructionsDialog.setContentView(R.layout.dialog_instructions);
        instructionsDialog.findViewById(R.id.instruct_confirm).setOnClickListener(new ImageSetConfirmListener(this));
        instructionsDialog.findViewById(R.id.instruct_close).setOnClickListener(new ImageSetCloseListener(this));
        // The default of false means the dialog shows until the preference is stored as true.
        if (!prefs.preferences.getBoolean("instruct_key", false)) {
            instructionsDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests and a cancelled chooser leave the current photo unchanged.
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK) {
            return;
        }
        Bitmap bitmap = null;
        // try-with-resources closes the stream; an undecodable image makes decodeStream return
        // null.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException ignored) {
        }
        // null covers both a failed open or read and data that is not an image.
        if (bitmap == null) {
            Toast.makeText(this, R.string.imageset_bad_photo, Toast.LENGTH_SHORT).show();
            return;
        }
        photo = bitmap;
        photoView.setImageBitmap(bitmap);
    }
}
