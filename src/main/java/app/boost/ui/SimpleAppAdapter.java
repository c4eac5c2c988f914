/*
 * Shows InstalledApp entries as icon-and-label rows on the BoostSettings screen and reuses
 * recycled rows. Each row carries a click handler that does nothing. The adapter reports null
 * items and id 0, so callers must read entries from the backing list by position.
 */
package app.boost.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quameza.gameboostermega.BoostSettings;
import com.quameza.gameboostermega.R;

import java.util.ArrayList;
import java.util.List;

public final class SimpleAppAdapter extends BaseAdapter {
    public final List apps;
    public final LayoutInflater inflater;

    public SimpleAppAdapter(BoostSettings settings, ArrayList list) {
        this.apps = list;
        this.inflater = LayoutInflater.from(settings);
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        // Entries are not exposed through the adapter; getItem always returns null.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated with a null parent, so the layout parameters on the row's XML
            // root are not applied against the list.
            convertView = inflater.inflate(R.layout.boost_setting_app_item, null);
        }
        TextView name = convertView.findViewById(R.id.app_name);
        ImageView icon = convertView.findViewById(R.id.app_icon);
        ConstraintLayout layout = convertView.findViewById(R.id.app_item);

        // Both icon and label are taken from the entry at this position, which must be an
        // InstalledApp.
        Drawable drawable = ((InstalledApp) apps.get(position)).icon;
        icon.setImageDrawable(drawable);

        String label = ((InstalledApp) apps.get(position)).label;
        name.setText(label);

        // A NoOpClickListener makes the row clickable but does nothing on tap.
        layout.setOnClickListener(new NoOpClickListener());
        return convertView;
    }
}
