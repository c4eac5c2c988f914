// Stands in for com.facebook.shimmer.ShimmerFrameLayout (a layout that sweeps a shine over its children).
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    public boolean shimmering;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final Paint paint = new Paint();

    /**
     * Ignores shimmer attributes and never auto-starts, unlike the library.
     */
    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x66FFFFFF);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> invalidate());
    }

    /** Starts the shine. */
    public void startShimmer() {
        shimmering = true;
        animator.start();
    }

    /** Stops the shine. */
    public void stopShimmer() {
        shimmering = false;
        animator.cancel();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shimmering) {
            // A band a third of the width wide, moving left to right once per cycle.
            float band = getWidth() / 3f;
            float left = (Float) animator.getAnimatedValue() * (getWidth() + band) - band;
            // A flat untilted band, not the library's gradient.
            canvas.drawRect(left, 0, left + band, getHeight(), paint);
        }
    }
}
