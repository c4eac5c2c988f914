/*
 * A started service for the boost notification and the in-game overlay. onStartCommand dispatches
 * on the intent's action. The notification uses one fixed channel and id, so showing and
 * cancelling always refer to the same notification. The overlay is refreshed by a Timer whose
 * period comes from the freq preference. Binding hands out a ServiceBinder around the service
 * itself, which is how BoostSettings reaches it.
 */
package com.quameza.gameboostermega;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.boost.ui.NotificationChannelHelper;
import app.boost.ui.ServiceBinder;
import app.overlay.OverlayRefreshTask;

import java.util.Timer;

/**
 * NETWORK_LISTENER_SHOW posts the game-boost notification and, with showOverlay on and the
 * overlay permission granted, puts up the in-game overlay; AUTO_BOOST_HIDE takes the notification
 * away.
 */
public class ShowNotificationIntentService extends Service {
    /** The result screen that started the last boost. */
    public static Activity currentActivity;

    private static final String CHANNEL_ID = "game_boost";
    private static final int NOTIFICATION_ID = 1;

    private Timer overlayTimer;

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder wrapping this service is made on each bind.
        return new ServiceBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The two checks are independent; an intent with any other action does nothing.
        if ("NETWORK_LISTENER_SHOW".equals(intent.getAction())) {
            showNotification();
            showOverlay();
        }
        if ("AUTO_BOOST_HIDE".equals(intent.getAction())) {
            cancelNotification();
        }
        // The system does not restart the service if its process is killed; only a new start
        // brings it back.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // The refresh stops with the service; OverlayWatchTask takes the overlay away.
        if (overlayTimer != null) {
            overlayTimer.cancel();
        }
        super.onDestroy();
    }

    public void cancelNotification() {
        // The fixed id means this removes the notification that showNotification posted.
        getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
    }

    private void showNotification() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // This is called on every show; creating a channel whose id already exists does not add a
        // second one.
        manager.createNotificationChannel(
                NotificationChannelHelper.createChannel(getString(R.string.boost_channel_name), CHANNEL_ID));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.boost_notification_text))
                .build();
        // The id is the same each time, so a repeated show replaces the earlier notification.
        manager.notify(NOTIFICATION_ID, notification);
    }

    private void showOverlay() {
        SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(this);
        // Both the stored choice and the permission must hold; the permission is checked again
        // here because it can be revoked after the switch was set.
        if (!prefs.getBoolean("showOverlay", false) || !Settings.canDrawOverlays(this)) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.game_overlay, null);
        // The window is not focusable and not touchable, so the game below keeps all input;
        // TYPE_APPLICATION_OVERLAY is the window type that needs the overlay permission checked
        // above.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        // The overlay is anchored to the top corner on the layout's starting side.
        params.gravity = Gravity.TOP | Gravity.START;
        // Frequency choice n refreshes every n * 5 s; choice 0 refreshes once (the task cancels
        // itself), so its period only has to be positive.
        long periodMs = Math.max(1, prefs.getInt("freq", 0)) * 5000L;
        // Worked example: freq 3 gives 15000 ms, and freq 0 gives max(1, 0) * 5000 = 5000 ms.
        overlayTimer = new Timer();
        // The first refresh runs at once (delay 0); the task gets the inflated view, the window
        // manager and these params.
        overlayTimer.schedule(
                new OverlayRefreshTask(this, view, getSystemService(WindowManager.class), params), 0L, periodMs);
    }
}
