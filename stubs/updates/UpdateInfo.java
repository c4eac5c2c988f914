// Stand-in for the in-app update SDK's update info: the availability, and the intent that starts the update.
package updates;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final int availability;
    private final PendingIntent intent;

    public UpdateInfo(int availability, PendingIntent intent) {
        this.availability = availability;
        this.intent = intent;
    }

    public PendingIntent intentFor(UpdateOptions options) {
        // Options ignored; the SDK's info picks the intent for the update type.
        return intent;
    }
}
