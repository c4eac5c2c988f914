// Stand-in for the consent SDK's consent information: the status in its storage, read once an info update succeeded.
package consentinternal;

import android.app.Activity;
import android.content.Context;

import app.boost.ui.ConsentListener;

public final class ConsentState {
    /** A test sets a message here to make the info update fail with it. */
    public static String updateError;

    public final Object lock = new Object();
    public boolean ready;
    public final ConsentStorage storage;

    public ConsentState(Context context) {
        this.storage = new ConsentStorage(context);
    }

    /** Answers on the main looper: success marks the state ready; an error reaches the caller's
     * ConsentListener (onConsentInfoFailure). */
    public void requestConsentInfoUpdate(Activity activity, Runnable onSuccess, ConsentListener onFailure) {
        // Decides from updateError alone, read at the call, where the consent SDK asks its server.
        String error = updateError;
        MainThread.handler.post(() -> {
            if (error != null) {
                onFailure.onConsentInfoFailure(new ConsentError(1, error).build());
                return;
            }
            synchronized (lock) {
                ready = true;
            }
            onSuccess.run();
        });
    }
}
