// Stand-in for the in-app update SDK's update flow: starts the update's intent on the activity.
package updates;

import android.app.Activity;
import android.content.IntentSender;

public final class UpdateFlow {
    public static final int REQUEST_CODE = 1;

    public static void start(UpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        // Skips the SDK's check, which returns false when the update type isn't allowed.
        activity.startIntentSenderForResult(info.intentFor(UpdateOptions.defaults()).getIntentSender(),
                REQUEST_CODE, null, 0, 0, 0);
    }
}
