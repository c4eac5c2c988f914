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
    public static final int DEFAULT_FLAG = 0;

    public ValueAnimator tintAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booster_vip);
        ImageView icon = findViewById(R.id.vip_icon);
        // The tint's alpha follows the animated value, 0 to 1 and back, until the screen closes.
        tintAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        tintAnimator.setDuration(1000L);
        tintAnimator.setRepeatMode(ValueAnimator.REVERSE);
        tintAnimator.setRepeatCount(ValueAnimator.INFINITE);
        tintAnimator.addUpdateListener(new ColorAnimationListener(this, Color.WHITE, icon, 0));
        tintAnimator.start();
        MainActivity.purchaseCallback.getClient().vipCallbacks.add(new VipCallback(this));
    }

    @Override
    public void onDestroy() {
        tintAnimator.cancel();
        super.onDestroy();
    }
}
