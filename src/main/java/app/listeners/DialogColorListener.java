/*
 * Tints both buttons of the AlertDialog given at construction with colorAccent, taken from the
 * activity's resources.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

/**
 * AlertDialog.getButton can return null before the dialog is created, so the tinting waits for
 * onShow.
 */
public class DialogColorListener implements DialogInterface.OnShowListener {
    public final VideoRender_Activity activity;
    public final AlertDialog dialog;
    /**
     * The tinted dialog is the stored one; the DialogInterface passed to onShow is not used.
     */
    public DialogColorListener(VideoRender_Activity v, AlertDialog d) { activity = v; dialog = d; }
    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Runs once the dialog is shown; both buttons are tinted colorAccent.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.colorAccent));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getResources().getColor(R.color.colorAccent));
    }
}
