/*
 * Handles taps on UltraBoost's auto-launch option (kind 0) and its auto-clear option (any other
 * kind). When the switch is unchecked, the tap hands off to startBoost with 0 or 1. When it is
 * checked, the switch is turned off, its preference key is stored as 0, the matching flag on
 * UltraBoost is cleared and the switch is disabled.
 */
package app.boost.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.quameza.gameboostermega.UltraBoost;
import com.suke.widget.SwitchButton;

public final class AutoToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final UltraBoost boost;

    public AutoToggleClickListener(UltraBoost boost, int kind) {
        this.kind = kind;
        this.boost = boost;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                SwitchButton button = boost.autoLaunchSwitch;
                // An active option is switched off and reset; otherwise the boost flow starts
                if (!button.isChecked()) {
                    boost.startBoost(0);
                } else {
                    // The switch is enabled before it is unchecked and disabled once the reset is
                    // stored, so it ends up both off and disabled.
                    button.setEnabled(true);
                    boost.autoLaunchSwitch.setChecked(false);

                    SharedPreferences.Editor editor = boost.prefs.edit();
                    // Later reads of auto_launch see this 0, and autoLaunchFlag is cleared to
                    // match just below.
                    editor.putInt("auto_launch", 0);
                    editor.apply();

                    boost.autoLaunchFlag = 0;

                    boost.autoLaunchSwitch.setEnabled(false);
                }
                return;
            }
            default: {
                // Same reset as kind 0, but applied to autoClearSwitch, the auto_clear key and
                // autoClearFlag.
                SwitchButton button = boost.autoClearSwitch;
                if (!button.isChecked()) {
                    boost.startBoost(1);
                } else {
                    button.setEnabled(true);
                    boost.autoClearSwitch.setChecked(false);

                    SharedPreferences.Editor editor = boost.prefs.edit();
                    editor.putInt("auto_clear", 0);
                    editor.apply();

                    boost.autoClearFlag = 0;

                    boost.autoClearSwitch.setEnabled(false);
                }
                return;
            }
        }
    }
}
