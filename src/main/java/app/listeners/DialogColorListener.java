package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

public class DialogColorListener implements DialogInterface.OnShowListener {
    public final VideoRender_Activity activity;
    public final AlertDialog dialog;
    public DialogColorListener(VideoRender_Activity v, AlertDialog d) { activity = v; dialog = d; }
    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Runs once the dialog is shown; -2 and -1 equal DialogInterface.BUTTON_NEGATIVE and
        // BUTTON_POSITIVE, and both are tinted colorAccent.
        dialog.c(-2).setTextColor(activity.getResources().getColor(R.color.colorAccent));
        dialog.c(-1).setTextColor(activity.getResources().getColor(R.color.colorAccent));
    }
}
