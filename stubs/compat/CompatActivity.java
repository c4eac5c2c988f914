// Stands in for appcompat's AppCompatActivity, over the framework Activity and its action bar.
package compat;

import android.app.ActionBar;
import android.app.Activity;

import actionbar.ActionBarCompat;
import androidx.appcompat.widget.Toolbar;
import app.appbar.AppBar;

public class CompatActivity extends Activity {

    /** Null while the activity has no action bar. */
    public AppBar getAppBar() {
        ActionBar bar = getActionBar();
        // A new wrapper on each call, where AppCompatActivity returns the same action bar each
        // time.
        return bar == null ? null : new AppBar(bar);
    }

    /** Null while the activity has no action bar. */
    public ActionBarCompat getCompatActionBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBarCompat(this, bar);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar's Up button arrives here. */
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    public boolean onSupportNavigateUp() {
        return navigateUp();
    }

    /** Goes to the parent activity, if the manifest names one. */
    public boolean navigateUp() {
        return super.onNavigateUp();
    }
}
