package com.ironsource;

import android.graphics.drawable.AnimatedVectorDrawable;

import app.boost.ui.AdBaseActivity;

/**
 * One boost step: shows the step's label and starts its icon's animation.
 */
public final class J0_2 implements Runnable {
    public final AdBaseActivity activity;
    public final int index;
    public final String[] labels;
    public final AnimatedVectorDrawable drawable;

    public J0_2(AdBaseActivity activity, int index, String[] labels, AnimatedVectorDrawable drawable) {
        this.activity = activity;
        this.index = index;
        this.labels = labels;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        activity.labelOne.setText(labels[index]);
        drawable.start();
    }
}
