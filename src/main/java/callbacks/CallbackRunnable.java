/*
 * A Runnable for an ad screen's load timeout.
 */
package callbacks;

import app.boost.ui.AdBaseActivity;

/**
 * The code makes only kind 29: the ad timeout. No load outcome came in time, so the ad is dropped
 * and the screen goes on as on a failed load.
 */
public final class CallbackRunnable implements Runnable {
    public final AdBaseActivity activity;
    public final int kind;

    public CallbackRunnable(AdBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not read: every instance clears interstitialAd and then schedules the finish
        // after shortDelayMs.
        activity.interstitialAd = null;
        activity.scheduleFinish(activity.shortDelayMs);
    }
}
