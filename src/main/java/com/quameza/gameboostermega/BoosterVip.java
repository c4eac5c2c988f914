/*
 * A VIP screen that pulses its icon and joins the billing client's VIP callbacks. startTint is
 * shared with MainActivity, which passes a different kind. Each caller keeps the returned animator
 * and cancels it in onDestroy.
 */
package com.quameza.gameboostermega;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import app.boost.ui.AdBaseActivity;
import app.boost.ui.ColorAnimationListener;
import app.boost.ui.VipCallback;

/**
 * The VIP screen opened when MainActivity.vipScreenMode is 0: a pulsing tint on its icon, and a
 * VipCallback registered with the billing service.
 */
public class BoosterVip extends AdBaseActivity {
    public ValueAnimator tintAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booster_vip);
        tintAnimator = startTint(this, findViewById(R.id.vip_icon), 0);
        // This reads the static MainActivity.purchaseCallback, so one of the screens that set it
        // must already have run in this process.
        MainActivity.purchaseCallback.getClient().vipCallbacks.add(new VipCallback(this));
    }

    /**
     * Starts a pulsing white tint on the screen's VIP icon: the tint's alpha follows the animated
     * value, 0 to 1 and back, until the screen cancels it. The kind is ColorAnimationListener's.
     */
    static ValueAnimator startTint(AdBaseActivity screen, ImageView icon, int kind) {
        ValueAnimator tintAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // With REVERSE and INFINITE, one pulse is 1000 ms up plus 1000 ms down, and it repeats.
        tintAnimator.setDuration(1000L);
        tintAnimator.setRepeatMode(ValueAnimator.REVERSE);
        tintAnimator.setRepeatCount(ValueAnimator.INFINITE);
        tintAnimator.addUpdateListener(new ColorAnimationListener(screen, Color.WHITE, icon, kind));
        tintAnimator.start();
        return tintAnimator;
    }

    @Override
    public void onDestroy() {
        // The animator repeats forever, so it is cancelled here; otherwise it would keep updating
        // the icon.
        tintAnimator.cancel();
        super.onDestroy();
    }
}
