/*
 * Robolectric tests for the subscription and booster VIP screens, the thank-you screen and the
 * main screen's ads, checking what each shows, logs under the BillingManager tag, starts or
 * finishes. Each test first sets up f1.a_2 through registerStore, setPrice or own, and only then
 * builds its activity, so that setup is in place while the activity is created. Static state
 * shared between tests (f1.a_2, AppState.loading, AppConfig.adsDisabled and
 * MainActivity.purchaseCallback) is put back by tearDown after every test, so results don't depend
 * on test order. The helpers openVip, button and log build the subscription screen, find a Button
 * by its exact label and gather the logged billing messages.
 */
package com.quameza.gameboostermega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.boost.ui.VipCallback;
import common.AppState;
import config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The VIP screens and the billing service. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * JUnit makes a new instance per test, so this stays null unless the test built MainActivity
     * itself.
     */
    private ActivityController<MainActivity> main;

    @After
    public void tearDown() {
        // Its status Timer runs in real time and would touch the shown views during later tests.
        if (main != null) {
            main.pause().stop().destroy();
        }
        // JUnit runs this even after a failed assertion, so a failing test can't leave these
        // values set for the next one.
        f1.a_2.reset();
        AppState.loading = false;
        AppConfig.adsDisabled = false;
        MainActivity.purchaseCallback = null;
    }

    @Test
    public void noStoreReportsUnavailableAndPlansAreNotReady() {
        SubscriptionVIP vip = openVip();
        assertTrue(log().contains("connect. Billing service unavailable on device. (3)"));
        button(vip, "1 month").performClick();
        assertTrue(log().contains("buy. Google billing service is not ready yet."));
        // Without registerStore, no plan may start a purchase.
        assertNull(f1.a_2.startedPurchase());
    }

    @Test
    public void storePricesAreShownAndAPlanWithAPriceStartsItsPurchase() {
        f1.a_2.registerStore();
        f1.a_2.setPrice("1month", "$4.99");
        f1.a_2.setPrice("12months", "$39.99");
        SubscriptionVIP vip = openVip();
        assertEquals("$4.99 / 1 month", vip.monthlyPriceView.getText().toString());
        assertEquals("$39.99 / 12 months", vip.yearlyPriceView.getText().toString());
        // 6 months got no setPrice, so its click starts nothing, while the priced 12 months does.
        button(vip, "6 months").performClick();
        assertNull(f1.a_2.startedPurchase());
        button(vip, "12 months").performClick();
        assertEquals("12months", f1.a_2.startedPurchase());
    }

    @Test
    public void completedPurchaseShowsLoadingAndFinishesAfterFiveSeconds() throws Exception {
        f1.a_2.registerStore();
        f1.a_2.setPrice("1month", "$4.99");
        SubscriptionVIP vip = openVip();
        button(vip, "1 month").performClick();
        f1.a_2.completePurchase();
        // Run whatever completePurchase queued on the main looper before checking the screen.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, vip.loadingView.getVisibility());
        assertTrue(AppState.loading);
        // Still open right after the purchase; the close comes later and is awaited, not idled.
        assertFalse(vip.isFinishing());
        MainScreenTest.await(vip::isFinishing);
    }

    @Test
    public void policyLinkOpensPrivacyPage() {
        SubscriptionVIP vip = openVip();
        vip.findViewById(R.id.policy).performClick();
        // getNextStartedActivity removes the intent it returns from Robolectric's record.
        Intent next = shadowOf(vip).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), next.getComponent().getClassName());
        assertEquals("Privacy Policy", next.getStringExtra("title"));
    }

    @Test
    public void ownedSubscriptionFoundBySyncTurnsAdsOffOnMainScreen() throws Exception {
        f1.a_2.registerStore();
        // Owned before MainActivity exists, so only its own startup can find it.
        f1.a_2.own("1month", "subs");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainScreenTest.await(() -> AppConfig.adsDisabled);
        assertEquals(View.GONE, main.get().adLayout.getVisibility());
    }

    @Test
    public void vipButtonOpensBoosterVipThatTintsItsIconAndRegistersVipCallback() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.btn_vip).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(BoosterVip.class.getName(), next.getComponent().getClassName());
        // A frame per 16 ms step of the clock (Robolectric otherwise runs an animation to its end at once).
        ShadowChoreographer.setPaused(true);
        // Built from the captured intent, so it starts with whatever MainActivity put in it.
        BoosterVip vip = Robolectric.buildActivity(BoosterVip.class, next).create().start().resume().get();
        // Fifteen 16 ms steps advance 240 ms, and the check below needs the tint still partway
        // through.
        for (int frame = 0; frame < 15; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        float value = (Float) vip.tintAnimator.getAnimatedValue();
        assertTrue(value > 0 && value < 1);
        // Alpha is the animated value scaled to 255 and rounded: 0.4 gives 102, a white SRC_ATOP
        // tint at that alpha.
        assertEquals(new PorterDuffColorFilter(Color.argb(Math.round(255 * value), 255, 255, 255), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) vip.findViewById(R.id.vip_icon)).getColorFilter());
        // Only the last registered VipCallback is checked, so callbacks added earlier don't count.
        List<?> callbacks = MainActivity.purchaseCallback.getClient().vipCallbacks;
        assertSame(vip, ((VipCallback) callbacks.get(callbacks.size() - 1)).boosterVip);
    }

    @Test
    public void thankYouClosesItselfAfterFiveSeconds() throws Exception {
        ThankYouVIP thanks = Robolectric.buildActivity(ThankYouVIP.class).create().start().resume().get();
        ArrayList<View> shown = new ArrayList<>();
        thanks.getWindow().getDecorView().findViewsWithText(shown, "Thank you!", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        assertFalse(thanks.isFinishing());
        MainScreenTest.await(thanks::isFinishing);
    }

    private static SubscriptionVIP openVip() {
        SubscriptionVIP vip = Robolectric.buildActivity(SubscriptionVIP.class).create().start().resume().get();
        // Lets the work the screen posted while starting run before the test looks at it.
        ShadowLooper.idleMainLooper();
        return vip;
    }

    private static Button button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // FIND_VIEWS_WITH_TEXT matches any text containing the label, ignoring case, so '1
            // month' also finds '$4.99 / 1 month'; only a Button whose label equals the text is
            // taken.
            if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
                return (Button) view;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static String log() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BillingManager")) {
            // One message per line; the contains checks match any part of any message.
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }
}
