// Stand-in for Play Core's InstallStateUpdatedListener (takes the app's copy of InstallState).
package com.google.android.play.core.install;

import app.install.InstallState;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
