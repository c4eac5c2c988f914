// Stand-in for the consent SDK's UserMessagingPlatform: the consent information, and the form loaded on the main looper.
package consentapi;

import android.app.Activity;
import android.content.Context;

import consentinternal.ConsentFormController;
import consentinternal.ConsentState;
import consentinternal.MainThread;

public final class UserMessagingPlatform {

    public static ConsentState getConsentInformation(Context context) {
        return new ConsentState(context);
    }

    public static void loadConsentForm(Activity activity, ConsentFormListener listener) {
        // Never fails, while the SDK's load also takes a failure listener.
        MainThread.handler.post(() -> listener.onConsentFormLoaded(new ConsentFormController(activity)));
    }
}
