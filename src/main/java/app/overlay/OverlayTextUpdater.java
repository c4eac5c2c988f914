/*
 * Applies one overlay update on the main thread. It writes ON or OFF for the two setting flags and
 * the memory gain, then plays the show animation on the container. Two seconds later it schedules
 * BackgroundTask mode 2 on the container.
 */
package app.overlay;

import android.content.Context;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tasks.BackgroundTask;

import com.quameza.gameboostermega.R;

import util.AppUtils;

import java.text.MessageFormat;

public final class OverlayTextUpdater implements Runnable {

    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    public final TextView primaryStatusView;
    public final TextView secondaryStatusView;
    public final TextView memoryView;
    public final LinearLayout container;
    public final int memoryMb;
    public final Context context;

    public OverlayTextUpdater(TextView primaryStatusView, boolean primaryEnabled, TextView secondaryStatusView, boolean secondaryEnabled, TextView memoryView, int memoryMb, LinearLayout container, Context context) {
        this.primaryStatusView = primaryStatusView;
        this.primaryEnabled = primaryEnabled;
        this.secondaryStatusView = secondaryStatusView;
        this.secondaryEnabled = secondaryEnabled;
        this.memoryView = memoryView;
        this.memoryMb = memoryMb;
        this.container = container;
        this.context = context;
    }

    @Override
    public void run() {
        String primaryText = primaryEnabled ? "ON" : "OFF";
        primaryStatusView.setText(primaryText);

        String secondaryText = secondaryEnabled ? "ON" : "OFF";
        secondaryStatusView.setText(secondaryText);

        // MessageFormat formats the number in the default locale, so 1234 becomes 1,234 MB in an
        // English locale.
        String memoryText = MessageFormat.format("{0} MB", memoryMb);
        memoryView.setText(memoryText);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.overlay_show);
        // Mode 0 makes the container visible when the animation starts.
        animation.setAnimationListener(new VisibilityAnimationListener(container, 0));
        AppUtils.overlayShowCount++;
        // The shared counter rises on every run, so the first update skips the animation and every
        // later one plays it; a null container is never animated.
        if (AppUtils.overlayShowCount >= 2 && container != null) {
            container.startAnimation(animation);
        }
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        // Posted on every run, whether or not the animation played.
        handler.postDelayed(new BackgroundTask(container, 2, context), 2000);
    }
}
