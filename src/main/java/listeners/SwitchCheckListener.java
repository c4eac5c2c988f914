/*
 * Saves one switch of an app-list row into the adapter's shared preferences, keyed by the row's
 * InstalledApp package name. The tests show game choices stored under the bare name and white-list
 * choices under the prefixed name.
 */
package listeners;

import android.content.SharedPreferences;

import app.boost.ui.AppCheckAdapter;
import app.boost.ui.InstalledApp;

import com.suke.widget.SwitchButton;

/**
 * Kind 8 stores a game choice under the bare package name; any other kind stores a white-list
 * choice under "onWhite_" + package.
 */
public final class SwitchCheckListener implements SwitchButton.OnCheckedChangeListener {
    public final AppCheckAdapter adapter;
    public final int kind;
    /**
     * Fixed at construction, so the key written is always this app's, whichever row the switch is
     * shown in later.
     */
    public final InstalledApp app;

    public SwitchCheckListener(AppCheckAdapter adapter, int kind, InstalledApp app) {
        this.adapter = adapter;
        this.kind = kind;
        this.app = app;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        SharedPreferences.Editor editor = ((SharedPreferences) adapter.preferences).edit();
        switch (kind) {
            case 8:
                // For example, checking "com.racer" writes com.racer=true, while the other branch
                // would write onWhite_com.racer, so the two lists never share a key.
                editor.putBoolean(app.packageName, isChecked);
                break;
            default:
                editor.putBoolean("onWhite_" + app.packageName, isChecked);
                break;
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}
