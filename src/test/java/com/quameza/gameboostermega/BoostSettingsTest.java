/*
 * Robolectric tests that reach the boost settings screen the way a user does, through the main
 * screen's button. They check that spinner and switch choices land in the default shared
 * preferences and come back on reopening, and that a frequency choice shows the launcher-app grid
 * for two seconds before it is saved. They also cover frequency 0 collapsing the panel and hiding
 * the boost notification, adapter choices warning according to network state, the help link, and
 * the overlay permission flow. Every test must call open() at least once, because reset() destroys
 * the controller that open() sets.
 */
package com.quameza.gameboostermega;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import app.boost.ui.ServiceBinder;
import app.boost.ui.SimpleAppAdapter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The boost settings screen, opened from the main screen's entry. */
@RunWith(RobolectricTestRunner.class)
public class BoostSettingsTest {
    /**
     * The Robolectric application; its default preferences are the store the assertions read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controller of the screen currently open. Each open() replaces it, and reset() tears it down.
     */
    private ActivityController<BoostSettings> controller;

    /**
     * Builds the screen from the exact Intent the main screen's button starts, so any extras the
     * main screen adds are kept. A screen left from an earlier open() is torn down first, so its
     * listeners can no longer write preferences once the new one is up.
     */
    private BoostSettings open() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        shadowOf(getMainLooper()).idleFor(4, SECONDS); // the main screen's startup animations
        main.get().findViewById(R.id.btn_boost_settings).performClick();
        Intent entry = shadowOf(main.get()).getNextStartedActivity();
        // The main screen is destroyed before the settings screen is built, so only one activity
        // is alive during the assertions.
        main.pause().stop().destroy();
        // setup() runs the whole create-to-resume sequence, and the idle that follows runs work
        // the screen posted while starting.
        controller = Robolectric.buildActivity(BoostSettings.class, entry).setup();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /**
     * setSelection only queues the selection listener call; idling the main looper delivers it, so
     * the caller sees its effect as soon as this returns.
     */
    private static void choose(BoostSettings s, int spinner, int position) {
        ((Spinner) s.findViewById(spinner)).setSelection(position);
        shadowOf(getMainLooper()).idle();
    }

    private SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(app);
    }

    @After
    public void reset() {
        // Besides the open screen, the static purchase callback is cleared, since a static value
        // would otherwise carry into the next test.
        controller.pause().stop().destroy();
        MainActivity.purchaseCallback = null;
    }

    @Test
    public void eachSettingIsStoredAndShownOnNextOpen() {
        BoostSettings s = open();
        choose(s, R.id.freqChoice, 2);
        choose(s, R.id.jitterChoice, 1);
        choose(s, R.id.adapterChoice, 3);
        for (int id : new int[] {R.id.disturbSwitch, R.id.prioritySwitch, R.id.overlaySwitch}) {
            ((Switch) s.findViewById(id)).setChecked(true);
        }
        // Two seconds lets the frequency choice's grid delay end, because the freq value is
        // written only when that delay runs out.
        shadowOf(getMainLooper()).idleFor(2000, MILLISECONDS);
        SharedPreferences p = prefs();
        assertEquals(2, p.getInt("freq", -1));
        assertEquals(1, p.getInt("jitter", -1));
        assertEquals(3, p.getInt("adapter", -1));
        assertTrue(p.getBoolean("disturb", false) && p.getBoolean("priority", false) && p.getBoolean("showOverlay", false));

        // Reopening builds a fresh screen, so the values below can only come from the stored
        // preferences.
        s = open();
        assertEquals(2, ((Spinner) s.findViewById(R.id.freqChoice)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) s.findViewById(R.id.jitterChoice)).getSelectedItemPosition());
        assertEquals(3, ((Spinner) s.findViewById(R.id.adapterChoice)).getSelectedItemPosition());
        assertTrue(((Switch) s.findViewById(R.id.disturbSwitch)).isChecked());
        assertTrue(((Switch) s.findViewById(R.id.prioritySwitch)).isChecked());
        assertTrue(s.overlaySwitch.isChecked());
        // Frequency 2 is non-zero, so the collapsible panel stays expanded; frequency 0 is what
        // sets its height to 0.
        assertNotEquals(0, s.collapsibleLayout.getLayoutParams().height);
        assertEquals(View.GONE, s.gridContainer.getVisibility());
    }

    @Test
    public void frequencyShowsLauncherAppsForTwoSecondsThenStoresTheChoice() {
        BoostSettings s = open();
        // Frame callbacks would otherwise move the clock past the 2 s deadline.
        ShadowChoreographer.setPaused(true);
        choose(s, R.id.freqChoice, 3);
        assertEquals(View.VISIBLE, s.gridContainer.getVisibility());
        // appGrid is static, so it is read through the class rather than the instance.
        assertTrue(BoostSettings.appGrid.getAdapter() instanceof SimpleAppAdapter);
        assertTrue(BoostSettings.appGrid.getAdapter().getCount() > 0);
        // The value is 0 rather than the -1 default, so a 0 is already stored while the screen is
        // open, and the choice of 3 is not written yet.
        assertEquals(0, prefs().getInt("freq", -1));
        // 1999 ms keeps the grid up, and 1 ms more hides it and stores 3, so the deadline falls
        // exactly 2000 ms after the choice.
        shadowOf(getMainLooper()).idleFor(1999, MILLISECONDS);
        assertEquals(View.VISIBLE, s.gridContainer.getVisibility());
        shadowOf(getMainLooper()).idleFor(1, MILLISECONDS);
        assertEquals(View.GONE, s.gridContainer.getVisibility());
        assertEquals(3, prefs().getInt("freq", -1));
    }

    @Test
    public void frequencyZeroCollapsesAndHidesTheBoostNotification() {
        // Starting the service with the show action posts the notification that the screen is
        // expected to take away.
        ShowNotificationIntentService service = Robolectric.setupService(ShowNotificationIntentService.class);
        service.onStartCommand(new Intent("NETWORK_LISTENER_SHOW"), 0, 1);
        NotificationManager notices = service.getSystemService(NotificationManager.class);
        // Binding to the service's component now returns a binder around this same instance, so
        // the screen's notificationService can be compared with it.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ShowNotificationIntentService.class), new ServiceBinder(service));
        BoostSettings s = open();
        // Position 1 comes first because selecting the position already shown does not call the
        // listener, so a direct choice of 0 would do nothing.
        choose(s, R.id.freqChoice, 1);
        choose(s, R.id.freqChoice, 0);
        assertEquals(0, s.collapsibleLayout.getLayoutParams().height);
        // Before binding completes, the screen asks for hiding with a started AUTO_BOOST_HIDE
        // intent; that intent is only recorded, so the notification is still there.
        assertEquals("AUTO_BOOST_HIDE", shadowOf(app).getNextStartedService().getAction());
        assertSame(service, s.notificationService);
        assertEquals(1, shadowOf(notices).size());
        // Bound now: the next frequency-0 choice cancels the notification itself.
        choose(s, R.id.freqChoice, 2);
        choose(s, R.id.freqChoice, 0);
        // Once bound, the screen cancels through the service directly, and the notification count
        // drops to 0.
        assertEquals(0, shadowOf(notices).size());
    }

    @Test
    public void adapterChoiceWarnsOfNetworksOffAndIsSavedEitherWay() {
        BoostSettings s = open();
        WifiManager wifi = (WifiManager) app.getSystemService(Application.WIFI_SERVICE);
        int[][] cases = { // Wi-Fi on, mobile data on, choice, notice (0: none)
            {0, 1, 1, 2131886205}, {1, 0, 2, 2131886204}, {0, 0, 3, 2131886203}, {1, 0, 1, 0},
            {1, 0, 3, 2131886204}, {0, 1, 2, 0}, {0, 1, 3, 2131886205}, {0, 0, 0, 0}};
        // Network state is set before each choice, so the screen reads it when the selection
        // arrives. The choices 1,2,3,1,3,2,3,0 differ from each previous one, so every row reaches
        // the listener.
        for (int[] c : cases) {
            wifi.setWifiEnabled(c[0] == 1);
            Settings.Global.putInt(app.getContentResolver(), "mobile_data", c[1]);
            int shown = ShadowToast.shownToastCount();
            choose(s, R.id.adapterChoice, c[2]);
            assertEquals(c[2], prefs().getInt("adapter", -1));
            // Toasts are counted against the number before this choice, so notices from earlier
            // rows do not affect the row being checked.
            assertEquals(c[3] == 0 ? shown : shown + 1, ShadowToast.shownToastCount());
            if (c[3] != 0) {
                assertEquals(app.getString(c[3]), ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void helpLinkOpensItsPage() {
        BoostSettings s = open();
        s.findViewById(R.id.helpLink).performClick();
        Intent page = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://support.google.com/googleplay/workflow/9827184", page.getDataString());
    }

    @Test
    public void overlaySwitchNeedsThePermission() {
        BoostSettings s = open();
        // Robolectric reports no overlay permission by default, so the switch starts disabled.
        assertFalse(s.overlaySwitch.isEnabled());
        s.findViewById(R.id.overlayPermission).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(s).getNextStartedActivityForResult();
        // The request code is checked because the screen's result handling is matched by it.
        assertEquals(2323, asked.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertEquals("package:" + app.getPackageName(), asked.intent.getDataString());
        // A cancelled result, with the permission still missing, leaves the switch disabled.
        shadowOf(s).receiveResult(asked.intent, Activity.RESULT_CANCELED, null); // not granted
        assertFalse(s.overlaySwitch.isEnabled());
        // Granted without the result coming back: the link enables the switch without asking again.
        ShadowActivity.IntentForResult last = shadowOf(s).peekNextStartedActivityForResult();
        ShadowSettings.setCanDrawOverlays(true);
        s.findViewById(R.id.overlayPermission).performClick();
        assertSame(last, shadowOf(s).peekNextStartedActivityForResult());
        assertTrue(s.overlaySwitch.isEnabled());

        ShadowSettings.setCanDrawOverlays(false);
        // A fresh screen repeats the flow, this time with the permission present when RESULT_OK
        // comes back, and that result enables the switch.
        s = open();
        s.findViewById(R.id.overlayPermission).performClick();
        asked = shadowOf(s).getNextStartedActivityForResult();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(s).receiveResult(asked.intent, Activity.RESULT_OK, null);
        assertTrue(s.overlaySwitch.isEnabled());
    }
}
