/*
 * An Application class that creates one AppOpenManager at process start and wires it to both the
 * activity lifecycle and the process lifecycle.
 */
package com.quameza.gameboostermega;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The manifest's Application. One AppOpenManager hears both the activity callbacks and the process
 * lifecycle, so its ON_START runs each time the app comes to the foreground.
 */
public class GameBoosterApp extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // It is created once per process; the field keeps the same instance for both registrations
        // and for the removal in onTerminate.
        appOpenManager = new AppOpenManager(this);
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }

    /**
     * Never called on a device. Robolectric ends each test's Application here but keeps one process
     * lifecycle for all of them, so this one's observer is taken off.
     */
    @Override
    public void onTerminate() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(appOpenManager);
        super.onTerminate();
    }
}
