// Stand-in for the in-app update SDK's update manager: the check reports availability 1 (no update) unless a test sets another.
package updates;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class UpdateManager {
    /** A test sets 2 (an update is available) or 3 (an update is in progress). */
    public static int availability = 1;

    private final Context context;

    private UpdateManager(Context context) {
        this.context = context;
    }

    public static UpdateManager create(Context context) {
        return new UpdateManager(context);
    }

    /** An update, when there is one, opens the app's store page. */
    public Task<UpdateInfo> getUpdateInfo() {
        PendingIntent intent = null;
        if (availability == 2 || availability == 3) {
            intent = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())), PendingIntent.FLAG_IMMUTABLE);
        }
        // Already complete here; the SDK's task completes after asking Google Play.
        return Tasks.forResult(new UpdateInfo(availability, intent));
    }
}
