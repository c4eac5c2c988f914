/*
 * Static helpers that create a notification channel at high importance or raise an existing
 * channel to it; NotificationChannel exists only on Android 8.0 (API 26) and up.
 */
package app.boost.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannelHelper {

    public static NotificationChannel createChannel(CharSequence name, String channelId) {
        return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setHighImportance(NotificationChannel channel) {
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
    }
}
