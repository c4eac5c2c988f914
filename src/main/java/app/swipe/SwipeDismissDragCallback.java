/*
 * Drives a SwipeDismissBehavior drag. One pointer is captured at a time, movement is clamped
 * sideways by the behavior's direction value, and the view fades with distance. On release it
 * settles back at startX or one full width off. startX, taken on capture, is the reference for
 * every clamp, fade and release decision. A BarManager timeout for the bar behind the behavior is
 * paused while the view moves and restored when it is idle.
 */
package app.swipe;

import app.billing.DelegatingCallback;

import barmanager.BarManager;

import drag.DragCallback;

import transientbar.TransientBar;

import viewcompat.ViewRegistry;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.S_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends DragCallback {

    public final SwipeDismissBehavior behavior;
    public int activePointerId;
    public int startX;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    /**
     * Direction 0 allows one width toward the layout's end side, 1 toward the start side, and any
     * other value one width either way; RTL swaps the sides. For example, left-to-right with
     * startX 0 and width 300, direction 0 allows 0 to 300, so -50 becomes 0 and 400 becomes 300.
     */
    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int max;
        int min;
        WeakHashMap map = ViewRegistry.viewMap;
        boolean isRtl = child.getLayoutDirection() == 1;
        int swipeDirection = this.behavior.e;
        if (swipeDirection == 0) {
            if (isRtl) {
                min = this.startX - child.getWidth();
                max = this.startX;
            } else {
                min = this.startX;
                max = min + child.getWidth();
            }
        } else if (swipeDirection != 1) {
            min = this.startX - child.getWidth();
            max = this.startX + child.getWidth();
        } else if (isRtl) {
            min = this.startX;
            max = min + child.getWidth();
        } else {
            min = this.startX - child.getWidth();
            max = this.startX;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.startX = capturedChild.getLeft();
        // The parent is told to stop intercepting touches so the rest of the gesture reaches this
        // drag; behavior.d is true only for the span of that call.
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior behavior = this.behavior;
            behavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        DelegatingCallback delegatingCallback = this.behavior.b;
        if (delegatingCallback != null) {
            TransientBar bar = (TransientBar) delegatingCallback.target;
            // State 0 restores the bar's timeout, and states 1 and 2 pause it, so the timeout is
            // held while the view moves.
            if (state == 0) {
                BarManager.getInstance().restoreTimeout(bar.callback);
            } else if (state == 1 || state == 2) {
                BarManager.getInstance().pauseTimeout(bar.callback);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int dx) {
        float width = child.getWidth();
        float startFraction = this.behavior.g;
        float endWidth = child.getWidth();
        float endFraction = this.behavior.h;
        float distance = Math.abs(left - this.startX);
        // Fade example: with width 300, g 0.1 and h 0.6, the view is fully opaque up to 30 px and
        // gone from 180 px; at 105 px the fraction (105-30)/150 = 0.5 gives alpha 0.5.
        if (distance <= width * startFraction) {
            child.setAlpha(1.0f);
        } else if (distance >= endWidth * endFraction) {
            child.setAlpha(0.0f);
        } else {
            float fraction = (distance - (width * startFraction)) / ((endWidth * endFraction) - (width * startFraction));
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - fraction), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View captured, float xVel, float yVel) {
        int left;
        this.activePointerId = -1;
        int width = captured.getWidth();
        boolean dismiss = false;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        if (xVel != 0.0f) {
            WeakHashMap map = ViewRegistry.viewMap;
            boolean isRtl = captured.getLayoutDirection() == 1;
            int swipeDirection = swipeDismissBehavior.e;
            // A fling dismisses only in a direction the behavior allows
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                dismiss = isRtl ? xVel < 0.0f : xVel > 0.0f;
            } else if (swipeDirection == 1) {
                dismiss = isRtl ? xVel > 0.0f : xVel < 0.0f;
            }
        } else {
            // Without a fling, distance decides: width 300 and f 0.5 need at least 150 px from
            // startX.
            dismiss = Math.abs(captured.getLeft() - this.startX) >= Math.round(((float) captured.getWidth()) * swipeDismissBehavior.f);
        }
        if (dismiss) {
            // A dismissal goes left when the fling is leftward or the view sits left of startX,
            // and right otherwise.
            if (xVel < 0.0f || captured.getLeft() < this.startX) {
                left = this.startX - width;
            } else {
                left = this.startX + width;
            }
        } else {
            left = this.startX;
        }
        // When a.o accepts the target, S_2 is posted for the next animation frame with the dismiss
        // flag; otherwise a dismissal is reported to the behavior's callback at once.
        if (swipeDismissBehavior.a.o(left, captured.getTop())) {
            S_2 settleRunnable = new S_2(swipeDismissBehavior, captured, dismiss);
            WeakHashMap map2 = ViewRegistry.viewMap;
            captured.postOnAnimation(settleRunnable);
        } else if (dismiss) {
            DelegatingCallback delegatingCallback = swipeDismissBehavior.b;
            if (delegatingCallback != null) {
                delegatingCallback.onDismiss(captured);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int i = this.activePointerId;
        // A second pointer cannot take over an active drag, and the behavior's r check must also
        // pass.
        return (i == -1 || i == pointerId) && this.behavior.r(child);
    }
}
