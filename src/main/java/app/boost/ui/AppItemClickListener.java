/*
 * Opens the BoostGameResult screen for the app at a stored list position, passing the app's
 * package name and label as the extras packageName and appName.
 */
package app.boost.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quameza.gameboostermega.BoostGameResult;

public final class AppItemClickListener implements View.OnClickListener {
    public final AppCheckAdapter adapter;
    public final int position;

    public AppItemClickListener(AppCheckAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Works only for adapters built with the MainActivity constructor, where preferences holds
        // the activity rather than SharedPreferences.
        Context context = (Context) adapter.preferences;

        Intent intent = new Intent(context, BoostGameResult.class);
        // The entry is read at click time, so the position must still index the adapter's current
        // list.
        intent.putExtra("packageName", ((InstalledApp) adapter.apps.get(this.position)).packageName);
        intent.putExtra("appName", ((InstalledApp) adapter.apps.get(this.position)).label);
        context.startActivity(intent);
    }
}
