/*
 * Backs the app lists with one adapter whose mode is fixed when it is built. In the game and
 * whitelist modes each row shows an installed app's icon and label next to a switch. The switch
 * state is read from the default shared preferences, and a SwitchCheckListener is attached before
 * that state is applied. In the boost-game mode a row shows only the icon and label, and a tap
 * goes to AppItemClickListener, which reads the hosting activity back out of the preferences
 * field.
 */
package app.boost.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quameza.gameboostermega.MainActivity;
import com.quameza.gameboostermega.R;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import listeners.SwitchCheckListener;

public final class AppCheckAdapter extends BaseAdapter {
    // Shared preferences in the switch modes, the launching activity in BOOST_GAME_MODE
    public final Object preferences;
    /**
     * Holds InstalledApp entries; every getView branch casts its entry to InstalledApp, so an
     * entry of any other type fails when its row is drawn.
     */
    public final List apps;
    public final LayoutInflater inflater;
    public final int mode;

    public static final int GAME_MODE = 0;
    public static final int WHITE_LIST_MODE = 1;
    public static final int BOOST_GAME_MODE = 2;

    /**
     * Boost-game constructor: it stores the activity itself in preferences so that
     * AppItemClickListener can cast it back to a Context and start the result screen.
     */
    public AppCheckAdapter(MainActivity activity, ArrayList items) {
        mode = BOOST_GAME_MODE;
        this.preferences = activity;
        this.apps = items;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Constructor for the switch lists; any mode other than GAME_MODE or WHITE_LIST_MODE takes the
     * default branch of every switch below.
     */
    public AppCheckAdapter(Context context, ArrayList items, int mode) {
        this.mode = mode;
        this.apps = items;
        this.inflater = LayoutInflater.from(context);
        this.preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getCount() {
        switch (mode) {
            case GAME_MODE:
                return apps.size();
            case WHITE_LIST_MODE:
                return apps.size();
            default:
                return apps.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // In boost-game mode this returns null, and getItemId returns 0, rather than the row's
        // entry or position.
        switch (mode) {
            case GAME_MODE:
                return apps.get(position);
            case WHITE_LIST_MODE:
                return apps.get(position);
            default:
                return null;
        }
    }

    @Override
    public long getItemId(int position) {
        switch (mode) {
            case GAME_MODE:
                return position;
            case WHITE_LIST_MODE:
                return position;
            default:
                return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case GAME_MODE: {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.listview_item_row, parent, false);
                }

                InstalledApp app = (InstalledApp) this.apps.get(position);

                TextView appName = convertView.findViewById(R.id.app_name);
                ImageView appIcon = convertView.findViewById(R.id.app_icon);
                SwitchButton switchButton = convertView.findViewById(R.id.check_btn);

                appIcon.setImageDrawable(app.icon);
                appName.setText(app.label);

                // The new listener replaces any listener left on a recycled row before the saved
                // state is applied, so the switch refers to this row's app.
                switchButton.setOnCheckedChangeListener(new SwitchCheckListener(this, 8, app));

                // Game picks are stored under the bare package name and default to unchecked when
                // the key is absent.
                switchButton.setChecked(((SharedPreferences) this.preferences).getBoolean(app.packageName, false));

                return convertView;
            }
            case WHITE_LIST_MODE: {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.listview_item_row, parent, false);
                }
                InstalledApp app = (InstalledApp) this.apps.get(position);
                TextView appName = convertView.findViewById(R.id.app_name);
                ImageView appIcon = convertView.findViewById(R.id.app_icon);

                SwitchButton switchButton = convertView.findViewById(R.id.check_btn);

                appIcon.setImageDrawable(app.icon);
                appName.setText(app.label);
                switchButton.setOnCheckedChangeListener(new SwitchCheckListener(this, 9, app));

                // Whitelist state uses a prefixed key, e.g. package x.y gives onWhite_x.y, so it
                // cannot collide with the game key for the same package.
                String key = "onWhite_" + app.packageName;
                switchButton.setChecked(((SharedPreferences) this.preferences).getBoolean(key, false));

                return convertView;

            }
            default: {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.main_game_item, parent, false);
                }
                TextView appName = convertView.findViewById(R.id.app_name);
                ImageView appIcon = convertView.findViewById(R.id.app_icon);
                ConstraintLayout appItem = convertView.findViewById(R.id.app_item);
                appIcon.setImageDrawable(((InstalledApp) apps.get(position)).icon);
                appName.setText(((InstalledApp) apps.get(position)).label);
                // The click target is the inner app_item layout, and the listener keeps only the
                // position, looking the entry up when the tap happens.
                appItem.setOnClickListener(new AppItemClickListener(this, position));
                return convertView;
            }
        }
    }
}
