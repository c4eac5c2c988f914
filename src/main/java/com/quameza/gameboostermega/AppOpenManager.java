/*
 * Keeps one app-open ad ready and shows it when the app comes to the foreground. The activity
 * callbacks track the current screen and remember the splash screen. loadAd requests a new ad only
 * when isAdAvailable rejects the held one. onStart either shows the held ad over the current
 * activity, or requests a new ad and lets the splash screen move on after its own delay. The ad,
 * its load time and the showing flag are public fields, shared with the load and content
 * callbacks.
 */
package com.quameza.gameboostermega;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import common.AppOpenContentCallback;
import common.AppOpenLoadCallback;
import common.TimeProvider;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    public AppOpenLoadCallback loadCallback;
    /**
     * Static, so every instance shares this flag; onStart shows nothing while it is true.
     */
    public static boolean isShowingAd = false;
    /**
     * Compared with TimeProvider.now() in isAdAvailable, so both must use the same millisecond
     * clock.
     */
    public long loadTime = 0;
    public Activity currentActivity;
    public SplashScreen splashScreen;
    public final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
    }

    public final void loadAd() {
        // Do not load ad if there is an unused, unexpired ad.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenLoadCallback(this);
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                application, "ca-app-pub-0000000000000000/0000000000",
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }


    /**
     * Worked number: 4 h × 3,600,000 ms = 14,400,000 ms; the comparison is strict, so an ad
     * exactly that old counts as expired.
     */
    public final boolean isAdAvailable() {
        // A loaded ad is treated as expired after four hours.
        return appOpenAd != null && (TimeProvider.now() - loadTime < 14400000L);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // An ad is shown only when none is on screen and a held ad is younger than the limit; any
        // other case falls to the else branch.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // Attached before show() so the callback is in place for the ad's full-screen events.
            AppOpenContentCallback fullScreenCallback = new AppOpenContentCallback(this, 0);
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(currentActivity);


        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // With no ad to show, request one for the next start and advance the splash after 4000
            // ms, unless it is already finishing or the app came back at another screen.
            loadAd();
            if (splashScreen != null && !splashScreen.isFinishing()) {
                splashScreen.launchAfterDelay(4000);
            }

        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Both started and resumed refresh this, so onStart shows the ad over whichever activity
        // came forward most recently.
        currentActivity = activity;
        if (activity instanceof SplashScreen) {
            splashScreen = (SplashScreen) activity;

        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

}
