/*
 * Timer task that refreshes the floating overlay. Each run reloads settings, re-adds the view if
 * it has no window, and sets its visibility from the showOverlay setting. It then posts new status
 * and memory text. All view work goes through main-looper handlers because the timer runs on its
 * own thread. The first run also starts a once-a-second watch timer, and a freq setting of 0 makes
 * the task cancel itself after one run.
 */
package app.overlay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tasks.BackgroundTask;

import com.quameza.gameboostermega.R;

import util.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

public final class OverlayRefreshTask extends TimerTask {

    public final View view;
    public final Context context;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams params;
    /** Available memory at the last refresh, or when the overlay was set up: the shown change is since then. */
    private int previousMemoryMb;
    /** Whether the per-second OverlayWatchTask, which takes the overlay away with the service, has been started. */
    private boolean watching;

    public OverlayRefreshTask(Context context, View view, WindowManager windowManager, WindowManager.LayoutParams params) {
        this.context = context;
        this.view = view;
        this.windowManager = windowManager;
        this.params = params;
        this.previousMemoryMb = (int) AppUtils.getMemoryStats(context)[1];
    }

    @Override
    public void run() {
        Handler handler;
        // prefs is read below, so AppUtils is initialized first if it is not yet.
        if (!AppUtils.initialized) {
            AppUtils.init(context);
        }
        boolean showOverlay = AppUtils.prefs.getBoolean("showOverlay", false);
        // A null window token means the view is not attached; the attach task then adds it only if
        // showOverlay is true and the service is running.
        if (this.view.getWindowToken() == null) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(new OverlayAttachTask(this.context, showOverlay, this.windowManager, this.view, this.params));
        }
        try {
            handler = new Handler(Looper.getMainLooper());
            handler.post(new ViewAlphaTask(this.view, showOverlay));
            // The flag keeps later runs from starting another watch timer; each new Timer has its
            // own thread.
            if (!watching) {
                watching = true;
                new Timer().schedule(new OverlayWatchTask(this.context, this.view, windowManager, 1), 0L, 1000L);
            }
            int previousMemoryMb = this.previousMemoryMb;
            int currentMemoryMb = (int) AppUtils.getMemoryStats(this.context)[1];
            this.previousMemoryMb = currentMemoryMb;
            int memoryDeltaMb = currentMemoryMb - previousMemoryMb;
            // Only gains are shown: going from 1200 MB to 1300 MB shows 100, while a drop to 1150
            // MB gives -50, which is clamped to 0.
            if (memoryDeltaMb < 0) {
                memoryDeltaMb = 0;
            }
            boolean priorityEnabled = AppUtils.prefs.getBoolean("priority", false);
            boolean disturbEnabled = AppUtils.prefs.getBoolean("disturb", false);
            TextView primaryStatusView = view.findViewById(R.id.priorityStatus);
            TextView secondaryStatusView = view.findViewById(R.id.disturbStatus);
            TextView memoryView = view.findViewById(R.id.memoryView);
            LinearLayout container = view.findViewById(R.id.overlayContainer);
            handler = new Handler(Looper.getMainLooper());
            handler.post(new OverlayTextUpdater(primaryStatusView, priorityEnabled, secondaryStatusView, disturbEnabled, memoryView, memoryDeltaMb, container, this.context));
            int updateFrequency = AppUtils.prefs.getInt("freq", 0);
            // With freq 0 the overlay is updated once: BackgroundTask mode 3 is posted and this
            // timer task is cancelled.
            if (updateFrequency == 0) {
                Handler handler2 = new Handler(Looper.getMainLooper());
                handler2.post(new BackgroundTask(view, 3, windowManager));
                cancel();
            }
        } catch (IllegalArgumentException e) {
            Log.e("HardwareInfo", "cant set");
        }
    }
}
