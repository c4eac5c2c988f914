/*
 * Runnable built for each frequency option in BoostSettings. When run, it hides the settings grid
 * and saves the option's index under "freq".
 */
package tasks;

import android.content.SharedPreferences;
import android.view.View;

import com.quameza.gameboostermega.BoostSettings;

/**
 * The code makes only kind 2: after a frequency choice the grid is hidden again and the choice is
 * stored as "freq", which the overlay reads.
 */
public final class IndexedTask implements Runnable {
    public final int index;
    public final int kind;
    public final BoostSettings settings;

    public IndexedTask(int index, int kind, BoostSettings settings) {
        this.index = index;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public void run() {
        settings.gridContainer.setVisibility(View.GONE);
        SharedPreferences.Editor editor = settings.prefs.edit();
        // The position is stored as it is: the third option writes 2, so readers must map it back
        // using the same option order.
        editor.putInt("freq", index);
        editor.apply();
    }
}
