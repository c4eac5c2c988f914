/*
 * Tints an ImageView while a ValueAnimator runs. Each frame scales the alpha of the given color by
 * the animated float, applies the result with SRC_ATOP, and removes the filter when the value is
 * exactly 0. Both kinds run the same steps.
 */
package app.boost.ui;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;

public final class ColorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final int kind;
  public final AdBaseActivity activity;
  public final int color;
  public final ImageView target;

  public ColorAnimationListener(final AdBaseActivity activity, final int color, final ImageView target, final int kind) {
    this.kind = kind;
    this.activity = activity;
    this.color = color;
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
    switch (this.kind) {
      case 0:
        // The animator must produce Float values. Example: a color with alpha 255 at value 0.5
        // gives round(127.5) = 128.
        final float floatValue = (Float) valueAnimator.getAnimatedValue();
        target.setColorFilter(
            Color.argb(Math.round(Color.alpha(color) * floatValue), Color.red(color), Color.green(color),
                Color.blue(color)),
            PorterDuff.Mode.SRC_ATOP);
        // At 0 the tint is fully transparent anyway; clearing it removes the filter instead of
        // leaving an invisible one.
        if (floatValue == 0.0) {
          target.setColorFilter(null);
        }
        return;
      default:
        final float floatValue2 = (Float) valueAnimator.getAnimatedValue();
        target.setColorFilter(
            Color.argb(Math.round(Color.alpha(color) * floatValue2), Color.red(color), Color.green(color),
                Color.blue(color)),
            PorterDuff.Mode.SRC_ATOP);
        if (floatValue2 == 0.0) {
          target.setColorFilter(null);
        }
    }
  }
}
