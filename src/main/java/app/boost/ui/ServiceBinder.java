/*
 * Binder that carries a reference to the ShowNotificationIntentService instance, so a client bound
 * in the same process can reach the service through the IBinder.
 */
package app.boost.ui;

import android.os.Binder;

import com.quameza.gameboostermega.ShowNotificationIntentService;

public final class ServiceBinder extends Binder {
    public final ShowNotificationIntentService service;

    public ServiceBinder(ShowNotificationIntentService service) {
        this.service = service;
    }
}
