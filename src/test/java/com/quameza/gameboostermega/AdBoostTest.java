/*
 * Robolectric tests that drive the Booster, GFXTool and UltraBoost screens through their ad flows,
 * with time controlled on the main looper. Each test opens a screen through MainActivity's button
 * so the real intent is used, advances the clock with wait, and checks labels, visibility, stored
 * preferences and icon animations. MobileAds.failLoads and AppConfig.adsDisabled select the three
 * ad outcomes: shown, failed and skipped. reset restores them and MainActivity.boostCompleted
 * after every test.
 */
package com.quameza.gameboostermega;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.gms.ads.MobileAds;
import config.AppConfig;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Booster, GFX tool and Ultra Boost, each opened from its main-screen button. */
@RunWith(RobolectricTestRunner.class)
public class AdBoostTest {
    /**
     * Every controller that open creates, kept so reset can tear each one down.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Builds a new MainActivity, clicks the button and starts the activity from the intent
     * MainActivity asked to start. Only the opened screen is still alive when this returns.
     */
    private <T extends Activity> T open(int button, Class<T> screen) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        main.get().findViewById(button).performClick();
        ActivityController<T> c = Robolectric.buildActivity(screen, shadowOf(main.get()).getNextStartedActivity());
        // Closed, as the other tests do: Robolectric runs its icon's animation to the end at once, moving the clock.
        main.pause().stop().destroy();
        started.add(c);
        return c.create().start().resume().get();
    }

    /**
     * Moves the main looper's clock forward by ms and runs whatever becomes due; wait(0) runs only
     * tasks that are already due.
     */
    private static void wait(int ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Draws the icon in software, which runs a start the icon was asked for, and says if it runs. */
    private static boolean started(Activity a, int id) {
        AnimatedVectorDrawable d = (AnimatedVectorDrawable) ((ImageView) a.findViewById(id)).getDrawable();
        d.draw(new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
        return d.isRunning();
    }

    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @After
    public void reset() {
        // These statics persist between tests in one JVM, so a failed-load or ads-off test would
        // otherwise affect the next one.
        started.forEach(c -> c.pause().stop().destroy());
        MainActivity.boostCompleted = false;
        MobileAds.failLoads = false;
        AppConfig.adsDisabled = false;
    }

    @Test
    public void boosterRunsFourStepsAfterTheInterstitial() {
        Booster b = open(R.id.btn_booster, Booster.class);
        wait(0); // the interstitial loads, shows and is dismissed
        int[] steps = {R.id.stepOne, R.id.stepTwo, R.id.stepThree, R.id.stepFour};
        int[] labels = {R.string.oneTitle, R.string.twoTitle, R.string.threeTitle, R.string.fourTitle};
        // Before the first second has passed, no step icon is running.
        assertFalse(started(b, steps[0]));
        // Labels change one second apart: oneTitle at 1000 ms, twoTitle at 2000, threeTitle at
        // 3000, fourTitle at 4000.
        for (int i = 0; i < 4; i++) {
            wait(1000);
            assertEquals(b.getString(labels[i]), text(b, R.id.txtLoadingLabel));
            // When a label appears, the next step's icon has not started yet; the last step has no
            // next one, hence the check i == 3.
            assertTrue(i == 3 || !started(b, steps[i + 1]));
        }
        // boostCompleted is already set at the fourth second, before the final label appears.
        assertTrue(MainActivity.boostCompleted);
        assertEquals(View.VISIBLE, shown(b, R.id.progressBar));
        // Two more seconds bring allBoostedTitle, hide the progress bar and show the banner.
        wait(2000);
        assertEquals(b.getString(R.string.allBoostedTitle), text(b, R.id.txtLoadingLabel));
        assertEquals(View.GONE, shown(b, R.id.progressBar));
        assertEquals(View.VISIBLE, shown(b, R.id.bannerImage));
        // By the end, every step's icon has been started.
        for (int step : steps) assertTrue(started(b, step));
    }

    @Test
    public void boosterGoesOnWhenTheInterstitialFailsOrAdsAreOff() {
        MobileAds.failLoads = true;
        Booster failed = open(R.id.btn_booster, Booster.class);
        wait(0);
        // A failed load still starts the first step one second later, as a dismissed ad would.
        wait(1000);
        assertEquals(failed.getString(R.string.oneTitle), text(failed, R.id.txtLoadingLabel));

        // Turned on partway through the test; reset turns it off again afterwards.
        AppConfig.adsDisabled = true;
        Booster noAds = open(R.id.btn_booster, Booster.class);
        // With ads off there is no interstitial and the first label waits 4500 ms: at 4499 ms the
        // label is still empty, and one more millisecond brings oneTitle.
        wait(4499);
        assertEquals("", text(noAds, R.id.txtLoadingLabel));
        wait(1);
        assertEquals(noAds.getString(R.string.oneTitle), text(noAds, R.id.txtLoadingLabel));
    }

    @Test
    public void gfxToolStoresThePicksAfterTheInterstitialAndShowsThemNextTime() {
        GFXTool g = open(R.id.btn_gfx, GFXTool.class);
        ((Spinner) g.findViewById(R.id.resolutionChoice)).setSelection(2);
        ((Spinner) g.findViewById(R.id.fpsChoice)).setSelection(3);
        ((Spinner) g.findViewById(R.id.graphicsChoice)).setSelection(1);
        // Apply shows the progress bar at once, but nothing is stored until the interstitial has
        // closed and one more second has passed.
        g.findViewById(R.id.applyButton).performClick();
        assertEquals(View.VISIBLE, shown(g, R.id.progressBar));
        wait(0); // the interstitial loads, shows and is dismissed
        assertFalse(g.prefs.contains("resValue"));
        wait(1000);
        assertEquals(g.getString(R.string.allBoostedTitle), text(g, R.id.txtLoadingLabel));
        // Spinner positions are stored as floats under resValue, fpsValue and grpValue; the delta
        // of 0 requires exact values.
        assertEquals(2f, g.prefs.getFloat("resValue", 0), 0);
        assertEquals(3f, g.prefs.getFloat("fpsValue", 0), 0);
        assertEquals(1f, g.prefs.getFloat("grpValue", 0), 0);

        // A second GFXTool reads those floats back into the spinner positions.
        GFXTool again = open(R.id.btn_gfx, GFXTool.class);
        assertEquals(2, ((Spinner) again.findViewById(R.id.resolutionChoice)).getSelectedItemPosition());
        assertEquals(3, ((Spinner) again.findViewById(R.id.fpsChoice)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) again.findViewById(R.id.graphicsChoice)).getSelectedItemPosition());
    }

    @Test
    public void ultraBoostTurnsAnOptionOnAfterTheRewardedAdAndOffOnTap() {
        UltraBoost u = open(R.id.btn_ultra, UltraBoost.class);
        u.findViewById(R.id.autoLaunchContainer).performClick();
        // With ads on, tapping an option shows the ad container first.
        assertEquals(View.VISIBLE, shown(u, R.id.adContainer));
        // Back is refused with a toast while the ad is playing.
        u.onBackPressed();
        assertEquals(u.getString(R.string.err_ad_playing), ShadowToast.getTextOfLatestToast());
        assertFalse(u.isFinishing());
        wait(0); // loaded, shown, rewarded, dismissed
        // Right after the dismissal the switch is still off. It turns on one second later and
        // stores auto_launch = 1, which AppConfig.loadLaunchMode reads as the countdown mode.
        assertFalse(u.autoLaunchSwitch.isChecked());
        wait(1000);
        assertTrue(u.autoLaunchSwitch.isChecked());
        assertEquals(1, u.prefs.getInt("auto_launch", 0));
        assertEquals(View.GONE, shown(u, R.id.adContainer));

        // Turning the option off needs no ad. The tap clears it at once and stores 0, and back
        // then closes the screen.
        u.findViewById(R.id.autoLaunchContainer).performClick();
        assertFalse(u.autoLaunchSwitch.isChecked());
        assertEquals(0, u.prefs.getInt("auto_launch", 1));
        u.onBackPressed();
        assertTrue(u.isFinishing());
    }

    @Test
    public void ultraBoostFailedLoadOrTimeoutReopensTheOptionAndAllowsBack() {
        MobileAds.failLoads = true;
        UltraBoost u = open(R.id.btn_ultra, UltraBoost.class);
        u.findViewById(R.id.autoClearContainer).performClick();
        wait(0);
        // A failed load hides the container as INVISIBLE, not GONE, and leaves the option off so
        // it can be tapped again.
        assertEquals(View.INVISIBLE, shown(u, R.id.adContainer));
        u.findViewById(R.id.autoClearContainer).performClick(); // reopened: the ad starts again
        assertEquals(View.VISIBLE, shown(u, R.id.adContainer));
        wait(0);
        // The second failure also leaves the switch off, and back is no longer blocked.
        assertFalse(u.autoClearSwitch.isChecked());
        u.onBackPressed();
        assertTrue(u.isFinishing());

        MobileAds.failLoads = false;
        UltraBoost t = open(R.id.btn_ultra, UltraBoost.class);
        t.findViewById(R.id.autoClearContainer).performClick();
        // The tap arms a timeout on the screen's handler as soon as the load starts.
        assertTrue(t.handler.hasCallbacks(t.timeoutTask));
        t.timeoutTask.run(); // 8 s pass before the load answers
        // The timeout shows a toast, hides the container and sets canShowAd again, so back works
        // even though the load never answered.
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, shown(t, R.id.adContainer));
        assertTrue(t.canShowAd);
        t.onBackPressed();
        assertTrue(t.isFinishing());
    }

    @Test
    public void ultraBoostWithAdsOffTurnsTheOptionOnWithNoAd() {
        AppConfig.adsDisabled = true;
        UltraBoost u = open(R.id.btn_ultra, UltraBoost.class);
        u.findViewById(R.id.autoClearContainer).performClick();
        // With ads off, handler stays null, so no timeout can fire.
        assertNull(u.handler);
        // The option still waits one second before it turns on and stores auto_clear = 1.
        wait(1000);
        assertTrue(u.autoClearSwitch.isChecked());
        assertEquals(1, u.prefs.getInt("auto_clear", 0));
    }
}
