/*
 * Ad-gated boost screen. startBoost shows the ad overlay and blocks Back through the inherited
 * adShown flag, then either calls scheduleFinish at once when ads are disabled or loads a rewarded
 * ad with an 8-second timeout task. resetState hides the overlay and allows Back again. The
 * auto-launch and auto-clear switches show stored 0/1 preferences but stay disabled, with click
 * listeners on their containers. Pause and resume are forwarded to IronSource.
 */
package com.quameza.gameboostermega;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;

import config.AppConfig;

import app.boost.ui.AutoToggleClickListener;
import app.boost.ui.RewardedAdLoadListener;
import app.boost.ui.TaskRunner;
import app.boost.ui.AdBaseActivity;

public class UltraBoost extends AdBaseActivity {

    public RewardedAd rewardedAd;
    /**
     * Guards startBoost against re-entry: it is cleared when a boost starts and, in this class,
     * set back only on the ads-disabled path.
     */
    public boolean canShowAd = true;
    public boolean rewardEarned;
    public boolean isLoading;
    public final TaskRunner timeoutTask = new TaskRunner(this, 1);

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Back works only while adShown is true; startBoost clears it while the ad is pending, so
        // Back then shows the err_ad_playing toast instead.
        if (!isFinishing()) {
            if (adShown)
                super.onBackPressed();
            else
                Toast.makeText(this, R.string.err_ad_playing, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (rewardedAd != null) {
            rewardedAd = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zram);

        final LinearLayout bannerAdContainer = findViewById(R.id.bannerAdContainer);
        if (AppConfig.adsDisabled){
            bannerAdContainer.setVisibility(View.INVISIBLE);
        }

        screenType = "Ultra Boost";
        adUnitId = getResources().getString(R.string.admob_reward_ad);
        // Starts true, so Back is allowed before any boost is started.
        adShown = true;
        adContainer = findViewById(R.id.adContainer);
        adContainer.setVisibility(View.INVISIBLE);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Stored as int flags; only 0 and 1 are handled below, and other values leave the switches
        // as the layout inflated them.
        autoLaunchFlag = prefs.getInt("auto_launch", 0);
        autoLaunchSwitch = findViewById(R.id.switchAutoLaunch);
        // Disabled so the user cannot flip it directly; the containers carry the click listeners,
        // codes 0 and 1.
        autoLaunchSwitch.setEnabled(false);
        autoLaunchContainer = findViewById(R.id.autoLaunchContainer);

        autoClearFlag = prefs.getInt("auto_clear", 0);
        autoClearSwitch = findViewById(R.id.switchAutoClear);
        autoClearSwitch.setEnabled(false);
        autoClearContainer = findViewById(R.id.autoClearContainer);

        autoLaunchContainer.setOnClickListener(
                new AutoToggleClickListener(this, 0));

        autoClearContainer.setOnClickListener(
                new AutoToggleClickListener(this,
                    1));

        if (autoLaunchFlag == 0) {
            autoLaunchSwitch.setChecked(false);
        }

        if (autoLaunchFlag == 1) {
            autoLaunchSwitch.setEnabled(true);
            autoLaunchSwitch.setChecked(true);
            adShown = true;
            autoLaunchSwitch.setEnabled(false);
        }
        if (autoClearFlag == 0) {
            autoClearSwitch.setChecked(false);

        }
        if (autoClearFlag == 1) {
            autoClearSwitch.setEnabled(true);
            autoClearSwitch.setChecked(true);
            adShown = true;
            autoClearSwitch.setEnabled(false);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    public final void startBoost(int mode) {
        // The mode is stored before the guard, so a call ignored because a boost is pending still
        // overwrites launchMode.
        launchMode = mode;
        if (!canShowAd) return;
        adContainer.setVisibility(View.VISIBLE);
        adContainer.bringToFront();
        canShowAd = false;
        // From here Back is blocked until adShown is set true again, for example by resetState.
        adShown = false;
        if (AppConfig.adsDisabled) {
            canShowAd = true;
            // With ads off no ad is loaded; canShowAd is restored at once and scheduleFinish is
            // called with shortDelayMs.
            scheduleFinish(shortDelayMs);
        }
        if (!AppConfig.adsDisabled) {
            handler = new Handler();
            // timeoutTask runs after 8000 ms unless it is removed from this handler first.
            handler.postDelayed(timeoutTask, 8000L);
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getResources().getString(R.string.admob_r_ra), adRequest, new RewardedAdLoadListener(this,
                    0));
        }
    }

    /**
     * After a failed or timed-out load: the ad container is hidden and Back is allowed again.
     */
    public final void resetState() {
        adContainer.setVisibility(View.INVISIBLE);
        // canShowAd is left as it is, so this alone does not let another startBoost call through
        // its guard.
        adShown = true;
    }

}
