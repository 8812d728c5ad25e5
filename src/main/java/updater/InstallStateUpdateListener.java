/*
 * Reacts while the app is running. FlexibleUpdateResumeListener covers a download that finished
 * while the app was away. Statuses other than 11 are ignored; completeUpdate installs the
 * downloaded update and restarts the app.
 */
package updater;

import app.install.InstallState;

import com.google.android.play.core.install.InstallStateUpdatedListener;

/** Installs a flexible update once its download has finished (install status 11 = DOWNLOADED). */
public class InstallStateUpdateListener implements InstallStateUpdatedListener {
    public final InAppUpdateManager manager;

    public InstallStateUpdateListener(InAppUpdateManager manager, InAppUpdateManager.UpdateListener listener) {
        this.manager = manager;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.status == 11) {
            manager.playUpdateManager.completeUpdate();
        }
    }
}
