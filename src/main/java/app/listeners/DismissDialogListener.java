/*
 * Dialog button handler that only dismisses the dialog it was clicked in. It does not keep the
 * VideoRender_Activity passed to its constructor.
 */
package app.listeners;

import android.content.DialogInterface;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(VideoRender_Activity v) { }
    @Override
    public void onClick(DialogInterface d, int i) { d.dismiss(); }
}
