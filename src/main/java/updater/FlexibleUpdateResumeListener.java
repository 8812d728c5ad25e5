package updater;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/** On resume: installs a flexible update that finished downloading meanwhile (install status 11). */
public class FlexibleUpdateResumeListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdateManager manager;

    public FlexibleUpdateResumeListener(InAppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.installStatus() == 11) {
            manager.playUpdateManager.completeUpdate();
        }
    }
}
