// Stands in for appcompat's ActionBar, over the framework action bar.
package actionbar;

import android.app.ActionBar;
import android.app.Activity;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public class ActionBarCompat {
    public final Activity activity;
    public final ActionBar bar;

    public ActionBarCompat(Activity activity, ActionBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    /** The next layout changes of the activity's content are animated. */
    public static void prepareTransition(Activity activity) {
        TransitionManager.beginDelayedTransition((ViewGroup) activity.findViewById(android.R.id.content));
    }

    public void setHomeEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void showHome() {
        bar.setDisplayShowHomeEnabled(true);
    }

    /** Shows the activity's title (its manifest label unless set otherwise). */
    public void applyTitle() {
        bar.setTitle(activity.getTitle());
    }
}
