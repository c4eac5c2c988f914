/*
 * A screen for the auto-boost options. Each spinner and switch is first set from its stored
 * preference and only then given its listener, so restoring a value does not fire its action.
 * BoostSettingsListener, chosen by kind, acts on every real change. The overlay switch depends on
 * the overlay permission and is checked again when the permission page returns. The screen keeps
 * itself and its app grid in static fields, and it holds the bound notification service through
 * callback.
 */
package com.quameza.gameboostermega;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import app.boost.ui.AdBaseActivity;
import app.boost.ui.BoostSettingsClickListener;
import app.boost.ui.BoostSettingsListener;
import app.boost.ui.InstalledApp;
import app.boost.ui.ServiceBinder;
import app.boost.ui.SimpleAppAdapter;
import pickers.ItemSelectedListener;
import toggles.ToggleListener;

/**
 * The auto-boost settings: three choices (frequency, jitter, network adapter) and three switches
 * (do not disturb, priority, overlay), each stored by BoostSettingsListener and shown again on the
 * next open.
 */
public class BoostSettings extends AdBaseActivity {
    /**
     * This points at the most recently created screen.
     */
    public static BoostSettings instance;
    public static MyGridView appGrid;
    public LinearLayout collapsibleLayout;
    public FrameLayout gridContainer;
    public ShowNotificationIntentService notificationService;
    public WifiManager wifiManager;
    public Switch overlaySwitch;

    /** Keeps the bound notification service so that frequency 0 can cancel its notification. */
    public final ServiceConnection callback = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds for ShowNotificationIntentService, whose onBind returns a
            // ServiceBinder wrapping itself.
            notificationService = ((ServiceBinder) service).service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this when the service's process goes away unexpectedly, not on a
            // normal unbind.
            notificationService = null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost_settings);
        instance = this;
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        collapsibleLayout = findViewById(R.id.collapsibleLayout);
        gridContainer = findViewById(R.id.gridContainer);
        appGrid = findViewById(R.id.appGrid);
        // The grid lists every launcher app, read once when the screen opens.
        appGrid.setAdapter(new SimpleAppAdapter(this, InstalledApp.loadInstalledApps(this)));

        // Frequency 0 keeps the layout collapsed, as choosing it does.
        if (prefs.getInt("freq", 0) == 0) {
            collapsibleLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        }
        // Kinds 3 to 5 here, and 0 to 2 for the switches, tell BoostSettingsListener which setting
        // each control stands for.
        bindChoice(R.id.freqChoice, "freq", 3);
        bindChoice(R.id.jitterChoice, "jitter", 4);
        bindChoice(R.id.adapterChoice, "adapter", 5);
        bindSwitch(R.id.disturbSwitch, "disturb", 0);
        bindSwitch(R.id.prioritySwitch, "priority", 1);
        overlaySwitch = bindSwitch(R.id.overlaySwitch, "showOverlay", 2);
        // The overlay switch is usable only with the overlay permission; the permission link
        // asks for it.
        overlaySwitch.setEnabled(Settings.canDrawOverlays(this));
        findViewById(R.id.helpLink).setOnClickListener(new BoostSettingsClickListener(this, 0));
        findViewById(R.id.overlayPermission).setOnClickListener(new BoostSettingsClickListener(this, 1));
    }

    /** Back from the overlay permission page that BoostSettingsClickListener opened. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not read; the permission itself is checked again, and this method
        // enables the switch but never disables it.
        if (requestCode == 2323 && Settings.canDrawOverlays(this)) {
            overlaySwitch.setEnabled(true);
        }
    }

    public boolean isMobileDataEnabled() {
        // A missing setting counts as on; any stored value other than 1, such as 0, counts as off.
        return Settings.Global.getInt(getContentResolver(), "mobile_data", 1) == 1;
    }

    private void bindChoice(int id, String key, int kind) {
        Spinner spinner = findViewById(id);
        ItemSelectedListener listener = new BoostSettingsListener(this, kind);
        // A one-element array lets the anonymous listener below update the last seen position,
        // since Java lets it capture only effectively final locals.
        int[] chosen = {prefs.getInt(key, 0)};
        spinner.setSelection(chosen[0]);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports the restored choice when first laid out; only a change
                // is passed on.
                if (position != chosen[0]) {
                    // Example: with 2 stored, the first report of 2 is dropped. A pick of 1 passes
                    // 1 and its item text on and makes 1 the new baseline, so picking 1 again is
                    // ignored.
                    chosen[0] = position;
                    listener.onItemSelected(position, parent.getItemAtPosition(position).toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private Switch bindSwitch(int id, String key, int kind) {
        Switch toggle = findViewById(id);
        ToggleListener listener = new BoostSettingsListener(this, kind);
        // The switch is checked before the listener is attached, so restoring the stored state
        // calls nothing.
        toggle.setChecked(prefs.getBoolean(key, false));
        toggle.setOnCheckedChangeListener((button, isChecked) -> listener.onToggled(isChecked));
        // The switch is returned so that onCreate can keep the overlay switch and enable it later.
        return toggle;
    }
}
