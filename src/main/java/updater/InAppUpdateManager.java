/*
 * checkForAppUpdate calls startUpdate when the reported update availability is 2. The update flow
 * runs in updateMode on Home_Activity with request code 530. The resume listeners reuse this
 * object, calling startUpdate or completeUpdate on playUpdateManager. updateMode must be set
 * before a flow starts; left at 0, it is flexible.
 */
package updater;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Home_Activity;

/** In-app update check through the app store's update manager. updateMode: 0 flexible, 1 immediate. */
public class InAppUpdateManager {
    public static final int REQUEST_CODE = 530;
    public static InAppUpdateManager instance;

    public final Home_Activity activity;
    public final AppUpdateManager playUpdateManager = new AppUpdateManager();
    /**
     * The same object as playUpdateManager, so listeners registered through it and updates
     * completed through playUpdateManager act on one manager.
     */
    public final AppUpdateManager updateListenerRegistry = playUpdateManager;
    public int updateMode;

    public InAppUpdateManager(Home_Activity activity) {
        this.activity = activity;
    }

    public void checkForAppUpdate() {
        playUpdateManager.a().a(info -> {
            if (info.updateAvailability() == 2) {
                startUpdate(info);
            }
        });
    }

    public void startUpdate(AppUpdateInfo info) {
        // The flow's result comes back to Home_Activity's onActivityResult with request code 530.
        playUpdateManager.startUpdateFlowForResult(info, updateMode, activity, REQUEST_CODE);
    }

    /** Home passes an empty implementation; it declares no callbacks. */
    public interface UpdateListener {
    }
}
