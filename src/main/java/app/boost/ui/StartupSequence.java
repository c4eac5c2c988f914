/*
 * Runs once to stage the start screen. run animates the first button immediately and queues the
 * later DelayedButtonReveal and ShimmerRunnable tasks. Each task goes on a new Handler bound to
 * the calling thread's looper, so run must be called on a thread that has a Looper.
 */
package app.boost.ui;

import android.os.Handler;
import android.widget.Button;

import com.quameza.gameboostermega.MainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Staggers the start screen. The primary button animates at once, the others at 500 and 1000 ms,
 * then the shimmer starts at 2000 ms and stops at 3000 ms.
 */
public final class StartupSequence implements Runnable {
    public final MainActivity activity;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final ShimmerFrameLayout shimmerLayout;

    public StartupSequence(MainActivity mainActivity, Button button, Button secondButton, Button thirdButton, ShimmerFrameLayout shimmerFrameLayout) {
        this.activity = mainActivity;
        this.primaryButton = button;
        this.secondaryButton = secondButton;
        this.tertiaryButton = thirdButton;
        this.shimmerLayout = shimmerFrameLayout;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        MainActivity.animateButton(primaryButton);
        // All delays count from this call rather than from each other, so the four tasks are
        // queued together. Calling run twice queues a second full set.
        new Handler().postDelayed(new DelayedButtonReveal(mainActivity, this.secondaryButton, 0), 500L);
        new Handler().postDelayed(new DelayedButtonReveal(mainActivity, this.tertiaryButton, 1), 1000L);
        new Handler().postDelayed(new ShimmerRunnable(shimmerLayout, 0), 2000L);
        new Handler().postDelayed(new ShimmerRunnable(shimmerLayout, 1), 3000L);
    }
}
