/*
 * Robolectric tests of game boosting. BoostGameResult reaches its boosted state one second after
 * the ad answers, after a failed load, or after an eight-second timeout, and then launches the
 * game from its button or from a countdown. ShowNotificationIntentService posts a high-importance
 * notification and, when the overlay preference is set, an overlay that java.util.Timer threads
 * refresh and remove. installGame gives the game package a launcher activity before each test, and
 * reset puts back the static flags and the running-service list afterwards. Timer threads run in
 * real time, so await sleeps and advances the main looper together.
 */
package com.quameza.gameboostermega;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.setField;

import android.app.*;
import android.content.*;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;
import app.boost.ui.ServiceBinder;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.MobileAds;
import config.AppConfig;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import util.AppUtils;

/** Game boost: the result screen after the ad, the notification service and the in-game overlay. */
@RunWith(RobolectricTestRunner.class)
public class GameBoostTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * The extra names the package whose launch the result screen starts.
     */
    private final Intent game = new Intent(app, BoostGameResult.class).putExtra("packageName", "com.game");
    /**
     * A single entry whose service field is changed in place, making the service look running or
     * stopped to the watch timers.
     */
    private final ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();

    @After
    public void reset() {
        // These flags are static, so a value set by one test would otherwise hold in the next.
        AppConfig.adsDisabled = false;
        AppConfig.launchMode = 0;
        MobileAds.failLoads = false;
        AppUtils.initialized = false;
        AppUtils.overlayShowCount = 0;
        ShowNotificationIntentService.currentActivity = null;
        // An empty running-service list means no watch timer left from this test finds the service
        // alive.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of());
    }

    @Before
    public void installGame() throws Exception {
        // A MAIN/LAUNCHER filter on an activity of the game package lets the launch button and the
        // countdown resolve an intent for that package.
        ComponentName main = new ComponentName("com.game", "com.game.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /**
     * Paused frames wait for the clock, so views left by other tests cannot push it past a
     * deadline.
     */
    private static BoostGameResult start(Intent intent) {
        // Frames wait for the clock, so views left by other tests cannot push it past a deadline.
        ShadowChoreographer.setPaused(true);
        BoostGameResult result = Robolectric.buildActivity(BoostGameResult.class, intent).create().start().resume().get();
        // Idling runs work posted during startup, including the ad's load answer.
        shadowOf(getMainLooper()).idle();
        return result;
    }

    /**
     * Only the title text together with a hidden progress bar counts as finished; either one alone
     * is an intermediate state.
     */
    private static boolean boosted(BoostGameResult result) {
        return result.labelOne.getText().toString().equals(result.getString(R.string.allBoostedTitle))
                && result.progressBar.getVisibility() == View.GONE;
    }

    /** Timer threads run in real time and post to the main looper: the clock keeps pace while waiting. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 700 rounds of 10 ms, about seven seconds both of real time and of looper time,
        // so posts from timer threads land and delays on the looper run out together.
        for (int i = 0; i < 700 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idleMainLooper(10, MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void gameRowOpensResultAfterTheAdAndLaunchButtonStartsTheGame() throws Exception {
        // Storing the package as true makes it a game, so the main list has the row that is
        // clicked below.
        prefs.edit().putBoolean("com.game", true).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        idleMainLooper(4, SECONDS); // the main screen's start-up animations end first
        ListView list = main.get().findViewById(R.id.game_list);
        list.getAdapter().getView(0, null, list).findViewById(R.id.app_item).performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop().destroy();
        BoostGameResult result = start(open);
        assertTrue(ShadowLog.getLogsForTag("AdBaseActivity").stream().anyMatch(l -> l.msg.equals("onAdLoaded")));
        // The boost ends exactly 1000 ms after the ad loaded: at 999 ms it is still running, and
        // at 1000 ms it is done.
        idleMainLooper(999, MILLISECONDS);
        assertFalse(boosted(result));
        idleMainLooper(1, MILLISECONDS);
        assertTrue(boosted(result));
        // Finishing the boost starts the notification service with the show action.
        assertEquals("NETWORK_LISTENER_SHOW", shadowOf(app).getNextStartedService().getAction());
        result.actionButton.performClick();
        assertEquals("com.game", shadowOf(result).getNextStartedActivity().getPackage());
    }

    @Test
    public void adsOffAutoLaunchCountsDownAndStartsTheGameAtZero() throws Exception {
        AppConfig.adsDisabled = true;
        // With ads off and auto launch on, the boosted state comes at 4500 ms and the launch
        // button stays hidden.
        prefs.edit().putInt("auto_launch", 1).commit();
        BoostGameResult result = start(game);
        idleMainLooper(4499, MILLISECONDS);
        assertFalse(boosted(result));
        idleMainLooper(1, MILLISECONDS);
        assertTrue(boosted(result));
        assertEquals(View.GONE, result.actionButton.getVisibility());
        // A LinkedHashSet keeps the order of first sight and drops the repeats that several polls
        // see, so the set ends up as the countdown sequence.
        Set<String> counted = new LinkedHashSet<>();
        await(() -> {
            counted.add(result.countdownText.getText().toString());
            return result.isFinishing();
        });
        assertEquals(List.of("3", "2", "1", "0"), new ArrayList<>(counted));
        assertEquals("com.game", shadowOf(result).getNextStartedActivity().getPackage());
    }

    @Test
    public void failedLoadOrEightSecondTimeoutGoesOnAfterOneSecondOnce() {
        MobileAds.failLoads = true;
        BoostGameResult failed = start(game);
        idleMainLooper(1000, MILLISECONDS);
        assertTrue(boosted(failed));
        // The failure removed the timeout: nothing more is started at 8 s.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        idleMainLooper(10, SECONDS);
        assertNull(shadowOf(app).getNextStartedService());
        MobileAds.failLoads = false;
        // Only create() runs, so the ad answer is still queued and can be taken out before any
        // idling.
        BoostGameResult slow = Robolectric.buildActivity(BoostGameResult.class, game).create().get();
        dropAdAnswer();
        // With no answer, the 8 s timeout plus the one-second wait gives the boost at 9000 ms, not
        // at 8999 ms.
        idleMainLooper(8999, MILLISECONDS);
        assertFalse(boosted(slow));
        idleMainLooper(1, MILLISECONDS);
        assertTrue(boosted(slow));
    }

    /** The ad network never answers: the stand-in's pending load answer leaves the main queue. */
    private static void dropAdAnswer() {
        // Walks the message queue's linked list by reflection. previous starts as the queue
        // itself, so unlinking the head rewrites mMessages, while any later match rewrites the
        // previous message's next field. The match is a message whose callback's string form
        // begins with the AdLoadCallback class name.
        Object previous = getMainLooper().getQueue();
        for (Message m = getField(previous, "mMessages"); m != null; previous = m, m = getField(m, "next")) {
            if (String.valueOf(m.getCallback()).startsWith(AdLoadCallback.class.getName())) {
                setField(previous, previous instanceof Message ? "next" : "mMessages", getField(m, "next"));
                return;
            }
        }
        // Fails the test when no matching message is queued.
        fail("no ad answer pending");
    }

    private ServiceController<ShowNotificationIntentService> show(int freq, boolean overlay) {
        // Priority is always on here, and freq and the overlay flag vary per test; the overlay
        // permission is granted, and the running entry makes the service look alive.
        prefs.edit().putBoolean("showOverlay", overlay).putBoolean("priority", true).putInt("freq", freq).commit();
        ShadowSettings.setCanDrawOverlays(true);
        running.service = new ComponentName(app, ShowNotificationIntentService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(running));
        Intent intent = new Intent("NETWORK_LISTENER_SHOW");
        return Robolectric.buildService(ShowNotificationIntentService.class, intent).create().startCommand(0, 1);
    }

    private List<View> overlays() {
        // Overlays are the views added through the window manager, read back from Robolectric's
        // shadow.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
    }

    private static long timerThreads() {
        // java.util.Timer names its threads "Timer-" followed by a number, so this counts the live
        // timers.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    private static String text(View overlay, int id) {
        return ((TextView) overlay.findViewById(id)).getText().toString();
    }

    @Test
    public void showPutsUpTheOverlayUntilTheServiceStops() throws Exception {
        ServiceController<ShowNotificationIntentService> service = show(1, true);
        await(() -> overlays().size() == 1 && AppUtils.overlayShowCount == 1);
        View overlay = overlays().get(0);
        // ON reflects the stored priority, OFF the disturb setting that was never stored, and 0 MB
        // the memory freed at the first refresh.
        assertEquals("ON OFF 0 MB", text(overlay, R.id.priorityStatus) + " " + text(overlay, R.id.disturbStatus)
                + " " + text(overlay, R.id.memoryView));
        // After a real 1.5 s, still one overlay: repeated refreshes do not add a second view.
        Thread.sleep(1500);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, overlays().size());
        // OverlayWatchTask sees the service gone and takes the overlay away. (The entry changes in place: the
        // timer threads read the list that setServices would clear.)
        service.destroy();
        // The entry changes in place because the timer threads read the list that setServices
        // would clear.
        running.service = new ComponentName(app, "stopped");
        await(() -> overlays().isEmpty());
    }

    @Test
    public void refreshWithFreqZeroRemovesTheOverlay() throws Exception {
        show(1, true);
        await(() -> overlays().size() == 1 && AppUtils.overlayShowCount == 1);
        View overlay = overlays().get(0);
        long timers = timerThreads();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 300L << 20; // 300 MB more free than at the first refresh
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // The next refresh, 5 s after the first, sees freq 0 and is the last one.
        prefs.edit().putInt("freq", 0).commit();
        // The next refresh, 5 s after the first, is the last one.
        await(() -> overlays().isEmpty());
        // The count of 2 shows that the last refresh updated the overlay before removing it. The
        // removed view keeps its text, so the 300 MB rise in free memory can still be read from
        // it.
        assertEquals(2, AppUtils.overlayShowCount);
        assertEquals("300 MB", text(overlay, R.id.memoryView));
        assertTrue("one overlay check for all refreshes", timerThreads() <= timers);
        running.service = new ComponentName(app, "stopped"); // its OverlayWatchTask timer ends
        // A little over a second of real time, then an idle, lets the watch timer see the service
        // gone and its posts run before the next test.
        Thread.sleep(1100);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void showPostsTheNotificationThatHideAndCancelTakeAway() {
        // Frequency 0 with no overlay still posts the notification.
        ServiceController<ShowNotificationIntentService> service = show(0, false);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        String channel = shadowOf(manager).getAllNotifications().get(0).getChannelId();
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(channel).getImportance());
        // The hide action cancels the notification.
        service.withIntent(new Intent("AUTO_BOOST_HIDE")).startCommand(0, 2);
        assertEquals(0, shadowOf(manager).size());
        service.withIntent(new Intent("NETWORK_LISTENER_SHOW")).startCommand(0, 3);
        ((ServiceBinder) service.get().onBind(new Intent())).service.cancelNotification();
        assertEquals(0, shadowOf(manager).size());
    }
}
