/*
 * Robolectric tests of the main screen as the launcher starts it. They cover the status readouts,
 * the buttons and the screens they open, link fallbacks, the ad row and promo block hidden across
 * starts, the staggered startup animations, the stored-games list, the consent form, in-app
 * updates and a subscription turning ads off. start() keeps every controller so reset can destroy
 * them all and put static flags back. await is for answers that arrive from other threads in real
 * time.
 */
package com.quameza.gameboostermega;

import static android.os.Looper.getMainLooper;
import static com.quameza.gameboostermega.R.id.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.graphics.ColorFilter;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.*;
import com.facebook.shimmer.ShimmerFrameLayout;
import config.AppConfig;
import consentinternal.*;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import updates.UpdateManager;

/** The main screen's jobs, as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Store page prefix; a package name is appended to it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    final Application app = RuntimeEnvironment.getApplication();
    final List<ActivityController<MainActivity>> started = new ArrayList<>();

    MainActivity start() {
        started.add(Robolectric.buildActivity(MainActivity.class).create().start().resume());
        idle();
        return started.get(started.size() - 1).get();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** For answers from other threads, in real time: the status timer, the billing sync, the VIP screens' 5 s waits. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about ten seconds of real time, idling the main looper
        // after each sleep.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static ResolveInfo app(String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = "Main";
        // The label drops the first four characters of the package, so "com.game" is listed as
        // "game".
        info.activityInfo.nonLocalizedLabel = pkg.substring(4);
        return info;
    }

    /**
     * Takes the started intent off the queue, so each click is checked against its own start.
     */
    static Intent click(Activity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    static String text(Activity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @After
    public void reset() {
        started.forEach(c -> c.pause().stop().destroy());
        MainActivity.purchaseCallback = null;
        MainActivity.boostRequested = false;
        AppConfig.adsDisabled = false;
        ConsentState.updateError = null;
        UpdateManager.availability = 1;
        f1.a_2.reset();
    }

    @Test
    public void statusShowsTemperatureMemoryAndPing() throws Exception {
        // Battery temperature is given in tenths of a degree: 312 is shown as "31.2 °C".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 312));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1000 free out of 4000 total gives 75% in use, both in the text and on the bar.
        memory.totalMem = 4000;
        memory.availMem = 1000;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        MainActivity main = start();
        await(() -> text(main, tv_ping).length() > 0);
        assertEquals("31.2 °C", text(main, tv_temperature));
        assertEquals("75%", text(main, tv_memory));
        assertEquals(75, ((ProgressBar) main.findViewById(memory_bar)).getProgress());
        assertTrue(text(main, tv_ping).matches("NoNet|.* ms")); // NoNet: no ping program or network
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = start();
        // Set before the clicks so the assertion after the loop can show that a button click
        // cleared it.
        MainActivity.boostRequested = true;
        int[] ids = {btn_booster, btn_add_game, btn_gfx, btn_ultra, btn_boost_settings, btn_white_list, btn_vip};
        Class<?>[] screens = {Booster.class, AddGame.class, GFXTool.class, UltraBoost.class, BoostSettings.class,
                AddWhiteList.class, BoosterVip.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), click(main, ids[i]).getComponent().getClassName());
        }
        assertFalse(MainActivity.boostRequested);
        // vipScreenMode 1 sends the VIP button to SubscriptionVIP instead of BoosterVip.
        main.vipScreenMode = 1;
        assertEquals(SubscriptionVIP.class.getName(), click(main, btn_vip).getComponent().getClassName());
        // The share button starts a chooser, and the actual share intent rides in its
        // EXTRA_INTENT.
        Intent share = click(main, btn_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Boost your games with this app: " + STORE + "com.quameza.gameboostermega2\n\n",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void linksFallBackWhenNothingOpensThem() {
        MainActivity main = start();
        // Without activity checking, any start succeeds, so the first intent tried, with the fb
        // scheme, is what is recorded.
        assertEquals("fb", click(main, btn_social).getScheme());
        // With checking on, an intent nothing resolves throws on start, so the screen falls back
        // to the web link registered just below.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/gamepage"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, app("com.browser"));
        assertEquals(web.getData(), click(main, btn_social).getData());
        // Nothing resolves the ad app's link, so the screen shows a toast and copies the store
        // link to the clipboard.
        click(main, btn_ad_app);
        assertEquals("Play store or webview not found! Link copied!", ShadowToast.getTextOfLatestToast());
        assertEquals(STORE + "com.fpsmeter.crosshairfree",
                main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void hiddenAdRowAndPromoStayHiddenOnNextStart() {
        MainActivity main = start();
        assertTrue(shown(main, ad_ll1) && shown(main, promo_ll));
        click(main, btn_hide_ad);
        assertEquals(STORE + "com.quameza.gameboostermega2", click(main, btn_rate).getDataString());
        assertFalse(shown(main, ad_ll1) || shown(main, promo_ll));
        main = start();
        assertFalse(shown(main, ad_ll1) || shown(main, promo_ll));
        // Clearing the preferences brings the promo back. The Later button then hides it for the
        // next start, just as hiding the ad row did.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        click(start(), btn_later);
        assertFalse(shown(start(), promo_ll));
    }

    @Test
    public void startupAnimatesButtonsThenShimmer() {
        ShadowChoreographer.setPaused(true); // view animations must not move the clock
        MainActivity main = start();
        ShimmerFrameLayout shimmer = main.findViewById(R.id.shimmer);
        View gfx = main.findViewById(btn_gfx), ultra = main.findViewById(btn_ultra);
        // The booster button animates at once, gfx at 500 ms and ultra at 1000 ms.
        assertTrue(main.findViewById(btn_booster).getAnimation() != null && gfx.getAnimation() == null);
        ImageView vipIcon = main.findViewById(vip_icon);
        idleMainLooper(500, MILLISECONDS);
        assertTrue(gfx.getAnimation() != null && ultra.getAnimation() == null);
        idleMainLooper(500, MILLISECONDS);
        assertNotNull(ultra.getAnimation());
        assertFalse(shimmer.shimmering);
        // The VIP icon's tint pulses: half way up (its first frame came at 500 ms), then full.
        ColorFilter tint = vipIcon.getColorFilter();
        assertNotNull(tint);
        idleMainLooper(500, MILLISECONDS);
        assertNotEquals(tint, vipIcon.getColorFilter());
        idleMainLooper(500, MILLISECONDS);
        // The shimmer runs from 2000 ms after start and has stopped by 3000 ms.
        assertTrue(shimmer.shimmering);
        idleMainLooper(1000, MILLISECONDS);
        assertFalse(shimmer.shimmering);
    }

    @Test
    public void storedGamesListedEachRowOpensBoostGameResult() {
        Intent launcher = new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, app("com.game"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, app("com.mail"));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("com.game", true).commit();
        MainActivity main = start();
        ListView list = main.findViewById(game_list);
        // Both apps have launcher entries, but only the one stored as true is listed.
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).findViewById(app_item).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(BoostGameResult.class.getName(), open.getComponent().getClassName());
        assertEquals("com.game game", open.getStringExtra("packageName") + " " + open.getStringExtra("appName"));
    }

    @Test
    public void consentStatusTwoShowsFormUntilConsentGiven() {
        // A stored consent status of 2 makes startup show the consent form.
        app.getSharedPreferences(ConsentStorage.NAME, 0).edit().putInt("consent_status", 2).commit();
        MainActivity main = start();
        Dialog form = ShadowDialog.getLatestDialog();
        form.dismiss();
        idle();
        // Closed without consent: no ads; continueStartup shows the form again.
        assertTrue(ShadowLog.getLogsForTag("ADMOB").isEmpty());
        assertTrue(ShadowDialog.getLatestDialog() != form && ShadowDialog.getLatestDialog().isShowing());
        main.consentForm.formView.performClick(); // consent given: status 3
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowLog.getLogsForTag("ADMOB").isEmpty());
    }

    @Test
    public void otherConsentStatusOrFailureStartsAdsAtOnce() {
        start();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowLog.getLogsForTag("MyApp").get(0).msg.startsWith("Adapter name: "));
        // Without a form, ads start once per start: one ADMOB log line here and a second after the
        // failing start below.
        assertEquals(1, ShadowLog.getLogsForTag("ADMOB").size());
        ConsentState.updateError = "offline";
        MainActivity main = start();
        // A consent update error is logged under the activity's tag, and ads start anyway.
        assertEquals("FormError:offline", ShadowLog.getLogsForTag(main.tag).get(0).msg);
        assertEquals(2, ShadowLog.getLogsForTag("ADMOB").size());
    }

    @Test
    public void updateFlowStartsWhenAvailableAndResumesOnResume() {
        // Availability 2 starts the update flow during startup.
        UpdateManager.availability = 2;
        assertNotNull(shadowOf(start()).getLastIntentSenderRequest());
        UpdateManager.availability = 3;
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        started.add(c);
        idle();
        // With availability 3, nothing is requested at create; the request comes only once the
        // activity resumes.
        assertNull(shadowOf(c.get()).getLastIntentSenderRequest());
        c.start().resume();
        idle();
        assertNotNull(shadowOf(c.get()).getLastIntentSenderRequest());
    }

    @Test
    public void ownedSubscriptionTurnsAdsOffAndHidesAdRow() throws Exception {
        f1.a_2.registerStore();
        f1.a_2.own("1month", "subs");
        MainActivity main = start();
        // The owned purchase is found on another thread, so await polls until the ad row is
        // hidden; by then ads are disabled globally.
        await(() -> !shown(main, ad_ll1));
        assertTrue(AppConfig.adsDisabled);
    }
}
