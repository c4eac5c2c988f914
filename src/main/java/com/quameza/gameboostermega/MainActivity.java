/*
 * The home screen and start-up hub. onCreate wires each button to a MainClickListener or
 * PromoClickListener kind and restores the hidden ad and promo rows from preferences. It then
 * starts the icon tint, posts the button start-up sequence and runs a one-second status timer.
 * Last, it requests consent info, checks for updates and builds the billing connector with its
 * price listener. onResume rebuilds the saved-games list each time, and onDestroy stops the timer
 * and the tint.
 */
package com.quameza.gameboostermega;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ListView;

import app.billing.DelegatingCallback;
import app.boost.ui.AdBaseActivity;
import app.boost.ui.AppCheckAdapter;
import app.boost.ui.ConsentListener;
import app.boost.ui.InstalledApp;
import app.boost.ui.MainClickListener;
import app.boost.ui.PromoClickListener;
import app.boost.ui.StartupSequence;
import app.boost.ui.SubscriptionPriceListener;
import app.boost.ui.SystemStatusTask;
import app.tasks.RunnableDispatcher;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Timer;

import config.AppConfig;
import consentapi.UserMessagingPlatform;
import consentinternal.ConsentFormController;
import consentinternal.ConsentState;
import updates.UpdateManager;

/**
 * The main screen: system status, the boost buttons, the saved games, the promo and ad rows, and
 * the consent, update and billing start-up.
 */
public class MainActivity extends AdBaseActivity {

    // The billing connector of the last screen that built one (this one or SubscriptionVIP).
    public static DelegatingCallback purchaseCallback;
    public static boolean boostCompleted;
    public static boolean boostRequested;
    public static boolean showMemoryStats = true;

    public Context context;
    public SharedPreferences.Editor prefsEditor;
    public View adLayout;
    // 0 opens BoosterVip from the VIP button, anything else SubscriptionVIP.
    public int vipScreenMode;
    public String batteryTemperature;
    public DecimalFormat temperatureFormat = new DecimalFormat("0.0");
    public String pingTime;
    public ConsentState consentInformation;
    public ConsentFormController consentForm;
    public UpdateManager appUpdateManager;
    public Timer statusTimer;
    public ValueAnimator tintAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        prefsEditor = prefs.edit();

        Button boosterButton = findViewById(R.id.btn_booster);
        Button gfxButton = findViewById(R.id.btn_gfx);
        Button ultraButton = findViewById(R.id.btn_ultra);
        // The kind number, 0 to 8, picks each button's action.
        findViewById(R.id.btn_add_game).setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.btn_social).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.btn_ad_app).setOnClickListener(new MainClickListener(this, 2));
        findViewById(R.id.btn_hide_ad).setOnClickListener(new MainClickListener(this, 3));
        gfxButton.setOnClickListener(new MainClickListener(this, 4));
        ultraButton.setOnClickListener(new MainClickListener(this, 5));
        boosterButton.setOnClickListener(new MainClickListener(this, 6));
        findViewById(R.id.btn_share).setOnClickListener(new MainClickListener(this, 7));
        findViewById(R.id.btn_vip).setOnClickListener(new MainClickListener(this, 8));
        findViewById(R.id.btn_boost_settings).setOnClickListener(
                v -> startActivity(new Intent(this, BoostSettings.class)));
        findViewById(R.id.btn_white_list).setOnClickListener(
                v -> startActivity(new Intent(this, AddWhiteList.class)));

        adLayout = findViewById(R.id.ad_ll1);
        // The stored flag hides the ad row from the start; refreshUi hides it for this screen only
        // and stores nothing.
        if (prefs.getBoolean("hide_ad_ll1", false)) {
            adLayout.setVisibility(View.GONE);
        }
        View promoLayout = findViewById(R.id.promo_ll);
        // Once dontshowagain is stored, the promo row stays hidden on every later open; both promo
        // buttons get the row so that they can hide it.
        if (prefs.getBoolean("dontshowagain", false)) {
            promoLayout.setVisibility(View.GONE);
        }
        findViewById(R.id.btn_rate).setOnClickListener(new PromoClickListener(this, 0, promoLayout));
        findViewById(R.id.btn_later).setOnClickListener(new PromoClickListener(this, 1, promoLayout));

        // This screen passes kind 1, where BoosterVip passes 0; the animator is kept so that
        // onDestroy can cancel it.
        tintAnimator = BoosterVip.startTint(this, findViewById(R.id.vip_icon), 1);

        ShimmerFrameLayout shimmer = findViewById(R.id.shimmer);
        // The no-argument Handler uses this thread's looper, the main one, so the sequence runs
        // after onCreate returns.
        new Handler().post(new StartupSequence(this, boosterButton, gfxButton, ultraButton, shimmer));

        // SystemStatusTask runs at once and then every 1000 ms on the Timer's own thread, until
        // onDestroy cancels it.
        statusTimer = new Timer();
        statusTimer.schedule(new SystemStatusTask(this, findViewById(R.id.tv_temperature),
                findViewById(R.id.memory_bar), findViewById(R.id.tv_memory),
                findViewById(R.id.tv_ping)), 0L, 1000L);

        // The consent form is loaded once the consent info is up to date; a failure starts ads.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, this::continueStartup,
                new ConsentListener(this, 0));

        appUpdateManager = UpdateManager.create(this);
        // The update check uses kind 1 here, while onResume repeats it with kind 0.
        appUpdateManager.getUpdateInfo().addOnSuccessListener(new ConsentListener(this, 1));

        // A new connector replaces the static one on every onCreate; its ids make inAppProductIds
        // ["lifetime", "coffee"] and subsProductIds the three subscription periods.
        purchaseCallback = new DelegatingCallback(this, Collections.singletonList("lifetime"),
                Collections.singletonList("coffee"), Arrays.asList("1month", "6months", "12months"),
                "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        // The listener is added after the connector is built, so this screen's price listener sits
        // on the new client.
        purchaseCallback.getClient().listeners.add(new SubscriptionPriceListener(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Built here so that games added on AddGame show on return. A game is stored as true
        // under its package name.
        ArrayList games = new ArrayList();
        // All launcher apps are scanned, and those stored as true under their package name are
        // kept; with none stored, the list is empty.
        for (Object item : InstalledApp.loadInstalledApps(this)) {
            if (prefs.getBoolean(((InstalledApp) item).packageName, false)) {
                games.add(item);
            }
        }
        ListView gameList = findViewById(R.id.game_list);
        // This uses the adapter's two-argument form, without the GAME_MODE or WHITE_LIST_MODE that
        // the other screens pass.
        gameList.setAdapter(new AppCheckAdapter(this, games));
        // The update check repeats on every resume, including the first one right after onCreate's
        // own check.
        appUpdateManager.getUpdateInfo().addOnSuccessListener(new ConsentListener(this, 0));
    }

    @Override
    public void onDestroy() {
        // The timer runs on its own thread and the tint repeats forever, so both are stopped here.
        statusTimer.cancel();
        tintAnimator.cancel();
        super.onDestroy();
    }

    /**
     * Loads the consent form: on the consent info update, and again after the form is closed.
     */
    public final void continueStartup() {
        UserMessagingPlatform.loadConsentForm(this, new ConsentListener(this, 0));
    }

    /**
     * An owned subscription: ads go off and the screen is refreshed on the main thread.
     */
    public final void onBillingUpdated() {
        // The flag is static, so it holds for every screen in this process until something resets
        // it.
        AppConfig.adsDisabled = true;
        // runOnUiThread runs the task at once when already on the main thread and posts it
        // otherwise.
        runOnUiThread(new RunnableDispatcher(this, 27));
    }

    public final void refreshUi() {
        // This only hides the view and writes nothing to preferences, so the next onCreate shows
        // the row again unless hide_ad_ll1 is set.
        adLayout.setVisibility(View.GONE);
    }

    public static void animateButton(Button button) {
        // One pulse about the button's centre: up 10% and back.
        ScaleAnimation pulse = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(300L);
        // REVERSE with one repeat plays the grow and then the shrink, 600 ms in all.
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(1);
        button.startAnimation(pulse);
    }
}
