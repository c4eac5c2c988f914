/*
 * A Runnable that advances a boost screen by one step: it sets that step's label text and starts
 * the step's animated icon.
 */
package app.boost.ui;

import android.graphics.drawable.AnimatedVectorDrawable;

/**
 * One boost step: shows the step's label and starts its icon's animation.
 */
public final class BoostStep implements Runnable {
    public final AdBaseActivity activity;
    public final int index;
    public final String[] labels;
    public final AnimatedVectorDrawable drawable;

    public BoostStep(AdBaseActivity activity, int index, String[] labels, AnimatedVectorDrawable drawable) {
        this.activity = activity;
        this.index = index;
        this.labels = labels;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        // index must lie within labels; the label goes to the activity's labelOne.
        activity.labelOne.setText(labels[index]);
        drawable.start();
    }
}
