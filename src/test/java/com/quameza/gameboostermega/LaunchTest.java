/*
 * Robolectric tests of the launch path. SplashScreen starts MainActivity after 4 s, and the main
 * screen's visible texts are printed. The splash and StartScreen start their animations, open the
 * policy pages, and start the main screen only once the privacy box is checked. The app-open ad
 * manager loads at startup and shows on return, except while an ad is showing or once the ad is
 * four hours old. Kilitle opens a store page and asks before exiting. front holds the activity
 * that teardown must stop, because Robolectric keeps one process lifecycle for all tests.
 */
package com.quameza.gameboostermega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.skyfishjy.library.RippleBackground;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The launcher, as the app starts: SplashScreen, then MainActivity after 4 s (prints the main screen);
 * the splash's links and Start, StartScreen, the app-open ad, Kilitle.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The activity still in the foreground, stopped in tearDown; assigned only by tests that touch
     * the process lifecycle.
     */
    private ActivityController<?> front;

    @After
    public void tearDown() {
        AppOpenManager.isShowingAd = false;
        // Robolectric keeps one process lifecycle for all tests: leave it stopped.
        if (front != null) {
            front.pause().stop().destroy();
            // One idle second lets delayed lifecycle work from the stop run before the next test.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void launcherReachesMainScreenAfterFourSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().start().resume().get();
        // Nothing starts before the splash's delay runs out.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class, next).setup();
        front = shown;
        MainActivity main = shown.get();
        // Four seconds lets the main screen's startup animations finish, so the printout shows the
        // settled screen.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        StringBuilder screen = new StringBuilder("Main screen:\n");
        describe(main.getWindow().getDecorView(), screen);
        System.out.println(screen);
    }

    @Test
    public void splashStartsAnimationsOpensPolicyPagesAndNeedsThePrivacyBox() {
        SplashScreen splash = launch(SplashScreen.class);
        // The ripple's animator must already be running, and the spin animation must be attached
        // to qrCodeView.
        assertTrue(((RippleBackground) splash.findViewById(R.id.ripple)).animatorSet.isStarted());
        assertSame(splash.spinAnimation, splash.qrCodeView.getAnimation());
        splash.findViewById(R.id.tv_termofuse).performClick();
        assertPolicyPage(splash, "Terms & Conditions", R.string.terms);
        splash.findViewById(R.id.tv_privacy).performClick();
        assertPolicyPage(splash, "Privacy Policy", R.string.privacy);
        assertStartNeedsPrivacyBox(splash, splash.privacyCheckBox, R.id.privacy_ll);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the splash's own delayed launch
        // Start has already opened the main screen, so the splash's own delayed launch starts no
        // second one.
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void startScreenDoesTheSplashJobs() {
        StartScreen start = launch(StartScreen.class);
        assertTrue(((RippleBackground) start.findViewById(R.id.content)).animatorSet.isStarted());
        start.findViewById(R.id.logoName).performClick();
        assertPolicyPage(start, "Terms & Conditions", R.string.terms);
        start.findViewById(R.id.logoText).performClick();
        assertPolicyPage(start, "Privacy Policy", R.string.privacy);
        // StartScreen keeps its Start button in main_layout rather than privacy_ll.
        assertStartNeedsPrivacyBox(start, start.privacyCheck, R.id.main_layout);

        // A second StartScreen, left untouched, launches the main screen by itself after 4 s and
        // finishes.
        StartScreen waiting = launch(StartScreen.class);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextScreen(waiting));
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void appOpenAdIsLoadedAtStartAndShownWhenTheAppReturns() {
        startupProvider();
        AppOpenManager manager = ((GameBoosterApp) RuntimeEnvironment.getApplication()).appOpenManager;
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class);
        front = splash.create().start().resume();
        // The ad is not loaded at resume, only once the looper has run the queued load.
        assertNull(manager.appOpenAd);
        ShadowLooper.idleMainLooper();
        assertNotNull(manager.appOpenAd);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The second check shows the delay led to a single main screen.
        assertNull(shadowOf(splash.get()).peekNextStartedActivity()); // one main screen, not two
        front = Robolectric.buildActivity(MainActivity.class, next).create().start().resume();
        // The splash is destroyed only after the main screen resumes, the order of a real launch.
        splash.pause().stop().destroy();

        AppOpenAd ad = manager.appOpenAd;
        AppOpenManager.isShowingAd = true; // an ad still on screen
        // While an ad is marked as showing, returning to the app refuses and keeps the same ad.
        assertEquals("Can not show ad.", returnToApp());
        assertSame(ad, manager.appOpenAd);

        AppOpenManager.isShowingAd = false;
        // Taking 14400000 ms minus 60000 ms off the load time makes the ad 3 h 59 min old, still
        // young enough to show. Showing it clears isShowingAd and loads a replacement.
        manager.loadTime -= 14400000L - 60000L; // loaded 3 h 59 min ago
        assertEquals("Will show ad.", returnToApp());
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(ad, manager.appOpenAd);

        ad = manager.appOpenAd;
        // The replacement is made exactly 14400000 ms (four hours) old, which counts as expired,
        // so it is not shown and is loaded again.
        manager.loadTime -= 14400000L; // four hours old
        assertEquals("Can not show ad.", returnToApp());
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void appComingBackAtAnotherScreenThanTheSplashLoadsTheAd() {
        startupProvider();
        front = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        ShadowLooper.idleMainLooper();
        assertNotNull(((GameBoosterApp) RuntimeEnvironment.getApplication()).appOpenManager.appOpenAd);
    }

    @Test
    public void kilitleOpensStorePageAndAsksBeforeExiting() {
        Kilitle kilitle = launch(Kilitle.class);
        kilitle.findViewById(R.id.button12).performClick();
        Intent store = shadowOf(kilitle).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.quameza.gameboostermega2",
                store.getDataString());

        kilitle.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exiting", shadowOf(dialog).getTitle().toString());
        withText(dialog, "Want to exit");
        // The dialog cannot be cancelled, so the only way out is No or Yes.
        assertFalse(shadowOf(dialog).isCancelable());
        withText(dialog, "No").performClick();
        assertFalse(dialog.isShowing());
        assertFalse(kilitle.isFinishing());

        kilitle.onBackPressed();
        withText(ShadowDialog.getLatestDialog(), "Yes").performClick();
        assertTrue(kilitle.isFinishing());
    }

    /**
     * Android creates the manifest's startup provider before the Application; Robolectric does not, and
     * keeps the first test's initializer, which has attached the process lifecycle to that test's Application.
     */
    private static void startupProvider() {
        // Clearing the singleton makes the provider create a new initializer tied to this test's
        // Application.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.quameza.gameboostermega.androidx-startup");
    }

    private static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).create().start().resume().get();
    }

    /**
     * Takes the started intent out of the queue, so a later check sees only newer starts.
     */
    private static String nextScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static View withText(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        // The find matches views whose text contains the string, ignoring case; views.get(0)
        // throws if none matches, which fails the test.
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.get(0);
    }

    /**
     * Stopping and restarting the front activity sends the app to the background and back, and the
     * idles let the app-open manager react. The log line before the last one under its tag is the
     * one compared with the show decision.
     */
    private String returnToApp() {
        front.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        front.restart().resume();
        ShadowLooper.idleMainLooper();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppOpenManager");
        return logs.get(logs.size() - 2).msg;
    }

    private static void assertPolicyPage(Activity from, String title, int body) {
        Intent page = shadowOf(from).getNextStartedActivity();
        // The policy page is only created, which is enough to read the title and body it sets from
        // the intent.
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, page).create().get();
        assertEquals(title, ((TextView) policy.findViewById(R.id.policy_title)).getText().toString());
        assertEquals(from.getString(body), ((TextView) policy.findViewById(R.id.policy_body)).getText().toString());
    }

    private static void assertStartNeedsPrivacyBox(Activity screen, CheckBox box, int block) {
        ViewGroup views = screen.findViewById(block);
        // The Start button is taken as the last child of the given block.
        View startButton = views.getChildAt(views.getChildCount() - 1);
        startButton.performClick();
        // Without the privacy box, Start only shows a toast: nothing starts and the screen does
        // not finish.
        assertEquals("Please agree to the Privacy Policy", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        box.setChecked(true);
        startButton.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
        // Agreeing stores privacy=true, opens the main screen and finishes the screen.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("privacy", false));
    }

    /**
     * Depth-first walk in child order that stops at any view not VISIBLE, so children of hidden
     * groups are skipped. Every TextView with non-empty text, buttons included, is written with
     * its class's simple name.
     */
    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  [").append(view.getClass().getSimpleName()).append("] ")
                    .append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
