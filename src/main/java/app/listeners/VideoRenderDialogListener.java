/*
 * On any dialog button, returns from the render screen to the video list.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoList_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.VideoRender_Activity;

public class VideoRenderDialogListener implements DialogInterface.OnClickListener {

    public final VideoRender_Activity activity;
    public VideoRenderDialogListener(VideoRender_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(activity, VideoList_Activity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing video list in the task
        // instead of stacking another one, and finish also removes this render screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();

    }
}
