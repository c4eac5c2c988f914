// Stands in for com.skyfishjy.library.RippleBackground (a layout pulsing rings out from its centre).
package com.skyfishjy.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import ripple.RippleCircle;

public class RippleBackground extends RelativeLayout {
    private static final int CIRCLES = 6;
    private static final long DURATION_MS = 3000;

    /**
     * Public here, and the library's start and stop methods are absent, so callers set this flag.
     */
    public boolean animationRunning;
    public AnimatorSet animatorSet;
    public ArrayList<RippleCircle> rippleViewList = new ArrayList<>();

    /**
     * Styled attributes are ignored: count, duration, colour and scale are fixed, where the
     * library reads them from attrs.
     */
    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        ArrayList<Animator> animators = new ArrayList<>();
        // The rings start hidden and evenly staggered; the caller shows them and starts the set.
        for (int i = 0; i < CIRCLES; i++) {
            RippleCircle circle = new RippleCircle(context, 0x6603A9F4);
            circle.setVisibility(INVISIBLE);
            LayoutParams params = new LayoutParams(size, size);
            params.addRule(CENTER_IN_PARENT);
            addView(circle, params);
            rippleViewList.add(circle);
            long delay = i * DURATION_MS / CIRCLES;
            animators.add(repeating(ObjectAnimator.ofFloat(circle, "scaleX", 1f, 6f), delay));
            animators.add(repeating(ObjectAnimator.ofFloat(circle, "scaleY", 1f, 6f), delay));
            animators.add(repeating(ObjectAnimator.ofFloat(circle, "alpha", 1f, 0f), delay));
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator repeating(ObjectAnimator animator, long delay) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(DURATION_MS);
        return animator;
    }
}
