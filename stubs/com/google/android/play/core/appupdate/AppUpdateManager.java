// Stand-in for Play Core's AppUpdateManager (in-app updates; this store never has an update).
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    /** getAppUpdateInfo() */
    public Task<AppUpdateInfo> a() {
        return new Task<>(new AppUpdateInfo());
    }

    /** registerListener(InstallStateUpdatedListener): this store never reports an install state. */
    public void a(InstallStateUpdatedListener listener) {
    }

    /** No update is ever available, so there is no flow to start. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
        return false;
    }

    /** No update is ever downloaded, so there is nothing to install. */
    public void completeUpdate() {
    }
}
