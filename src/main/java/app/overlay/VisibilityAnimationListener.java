/*
 * Animation listener that changes one view's visibility at a fixed point of the animation, chosen
 * by mode; repeats are ignored. OverlayTextUpdater uses mode 0 to reveal the overlay container
 * when its show animation begins.
 */
package app.overlay;

import android.view.View;
import android.view.animation.Animation;

/**
 * Mode 0 shows the view when the animation starts. Any other mode hides it with GONE when the
 * animation ends.
 */
public final class VisibilityAnimationListener implements Animation.AnimationListener {

    public final View view;
    public final int mode;

    public VisibilityAnimationListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                // Mode 0 leaves the view as it is when the animation ends, so a shown view stays
                // visible.
                return;
            default:
                this.view.setVisibility(View.GONE);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
                // A null view is left alone.
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
