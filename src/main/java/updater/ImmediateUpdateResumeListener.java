package updater;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/** On resume: brings back an immediate update that is still in progress (availability 3). */
public class ImmediateUpdateResumeListener implements OnSuccessListener<AppUpdateInfo> {
    public final InAppUpdateManager manager;

    public ImmediateUpdateResumeListener(InAppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == 3) {
            manager.startUpdate(info);
        }
    }
}
