/*
 * Reacts to a checked-state change in one of two ways, chosen by kind. Kind 0 treats the target as
 * the AddGame screen: it sets the process-wide InstalledApp.onlyGames filter, saves it, swaps the
 * search hint and reloads the list. Any other kind passes the event on to a chip's own listener.
 */
package app.boost.ui;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.quameza.gameboostermega.AddGame;
import com.quameza.gameboostermega.R;
import com.google.android.material.chip.Chip;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public CheckedChangeListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        switch (kind) {
            case 0: {
                AddGame game = (AddGame) target;
                // The static flag must be set before loadAppList runs, because InstalledApp's
                // loaders read it to decide whether to keep apps that are not games.
                InstalledApp.onlyGames = isChecked;
                game.savePreference("onlyGames", isChecked);
                game.searchBox.setHint(game.getString(isChecked ? R.string.search_game : R.string.search_app));
                game.loadAppList();
                return;
            }
            default: {
                Chip chip = (Chip) target;
                // Forwards the change to the listener set on the chip
                CompoundButton.OnCheckedChangeListener listener = chip.i;
                // When the chip has no listener set, the change is dropped.
                if (listener != null) {
                    listener.onCheckedChanged(v, isChecked);
                }
                return;
            }
        }
    }
}
