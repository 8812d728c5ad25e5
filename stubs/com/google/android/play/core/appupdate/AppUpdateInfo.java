// Stand-in for Play Core's AppUpdateInfo (always: no update available, nothing installing).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    /** UpdateAvailability: 1 not available, 2 available, 3 developer-triggered update in progress. */
    public int updateAvailability() {
        return 1;
    }

    /** InstallStatus: 0 unknown, 11 downloaded. */
    public int installStatus() {
        return 0;
    }
}
