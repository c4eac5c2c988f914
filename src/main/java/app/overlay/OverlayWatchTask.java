/*
 * A timer task that polls the running services and, once the notification service is gone, hands
 * the overlay's removal to the main thread.
 */
package app.overlay;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import app.tasks.BackgroundTask;

import com.quameza.gameboostermega.ShowNotificationIntentService;

import java.util.TimerTask;

/**
 * The code makes only kind 1: the overlay's per-second check. Once ShowNotificationIntentService
 * no longer runs, the overlay view is removed on the main looper and the checks stop.
 */
public final class OverlayWatchTask extends TimerTask {
    public final Context context;
    public final View view;
    public final WindowManager windowManager;
    public final int kind;

    public OverlayWatchTask(Context context, View view, WindowManager windowManager, int kind) {
        this.context = context;
        this.view = view;
        this.windowManager = windowManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Services are matched on the fully qualified class name; a match ends this run, and the
        // check repeats on the next tick.
        for (ActivityManager.RunningServiceInfo service : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (ShowNotificationIntentService.class.getName().equals(service.service.getClassName())) {
                return;
            }
        }
        // The removal is posted to the main looper rather than done here on the Timer's own
        // thread.
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(view, 3, windowManager));
        // Cancelling right after the post means the removal is asked for once, not on every later
        // tick.
        cancel();
    }
}
