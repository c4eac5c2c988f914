// Stand-in for the consent SDK's holder of the activity that shows the form.
package consentinternal;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;
}
