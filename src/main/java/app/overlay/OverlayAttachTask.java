/*
 * Runs on the main thread to put the overlay view into the window, but only while
 * ShowNotificationIntentService is among the running services, so the overlay is not added once
 * that service has stopped.
 */
package app.overlay;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.quameza.gameboostermega.ShowNotificationIntentService;

public final class OverlayAttachTask implements Runnable {

    public final Context context;
    public final boolean attach;
    public final WindowManager windowManager;
    public final View view;
    public final WindowManager.LayoutParams layoutParams;

    public OverlayAttachTask(Context context, boolean attach, WindowManager windowManager, View view, WindowManager.LayoutParams layoutParams) {
        this.context = context;
        this.attach = attach;
        this.windowManager = windowManager;
        this.view = view;
        this.layoutParams = layoutParams;
    }

    @Override
    public void run() {
        try {
            // Integer.MAX_VALUE asks for every running service the system will report, so a short
            // list cannot cut off the match.
            for (ActivityManager.RunningServiceInfo service : ((ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
                if (ShowNotificationIntentService.class.getName().equals(service.service.getClassName())) {
                    if (this.attach) {
                        this.windowManager.addView(this.view, this.layoutParams);
                    }
                    // A matching service ends the scan whether or not the view was added.
                    return;
                }
            }
        } catch (IllegalArgumentException e) {
            Log.e("HardwareInfo", "view not found");
        }
    }
}
