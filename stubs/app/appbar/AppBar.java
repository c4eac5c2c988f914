// Stands in for appcompat's ActionBar as a toolbar screen uses it, over the framework action bar.
package app.appbar;

import android.app.ActionBar;

public class AppBar {
    public final ActionBar bar;

    public AppBar(ActionBar bar) {
        this.bar = bar;
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void applyDisplayOptions() {
        bar.setDisplayShowHomeEnabled(true);
    }
}
