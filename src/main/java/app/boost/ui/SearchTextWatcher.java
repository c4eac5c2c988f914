/*
 * Watches a text field for one of three screens, chosen by mode. Modes 0 and 1 filter the AddGame
 * or AddWhiteList app list on each change: non-empty text builds a fresh adapter from
 * InstalledApp.searchApps, and empty text reloads the full list. Any other mode watches a
 * BoostGameResult countdown. Once that text becomes "0", it launches the game's package and
 * finishes the task's activities.
 */
package app.boost.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.BaseAdapter;

import com.quameza.gameboostermega.AddGame;
import com.quameza.gameboostermega.AddWhiteList;
import com.quameza.gameboostermega.BoostGameResult;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {
    public final AdBaseActivity owner;
    public final int mode;

    public SearchTextWatcher(AdBaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int after) {
        switch (mode) {
            case 0: {
                // Each keystroke rescans the package manager and installs a new adapter, so switch
                // states are read again from preferences rather than carried over.
                if (charSequence.length() > 0) {
                    String text = charSequence.toString();
                    AddGame game = (AddGame) owner;
                    ArrayList searchApps = InstalledApp.searchApps(game, text);
                    // GAME_MODE makes each row's switch reflect the bare package-name key.
                    BaseAdapter adapter = new AppCheckAdapter(game, searchApps, AppCheckAdapter.GAME_MODE);

                    game.appList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                // This is a separate check rather than an else; clearing the field restores the
                // full list under the current onlyGames filter.
                if (charSequence.length() == 0) {
                    AddGame game = (AddGame) owner;
                    game.loadAppList();
                }
                return;
            }
            case 1: {
                if (charSequence.length() > 0) {
                    String text = charSequence.toString();
                    AddWhiteList whiteList = (AddWhiteList) owner;
                    ArrayList searchApps = InstalledApp.searchApps(whiteList, text);
                    // WHITE_LIST_MODE makes the switches read the onWhite_ keys instead.
                    BaseAdapter adapter = new AppCheckAdapter(whiteList, searchApps, AppCheckAdapter.WHITE_LIST_MODE);
                    whiteList.appList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
                if (charSequence.length() == 0) {
                    AddWhiteList whiteList = (AddWhiteList) owner;
                    whiteList.loadAppList();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the countdown mode acts here; the list modes do all their work in onTextChanged.
        switch (mode) {
            case 0:
            case 1:
                break;
            default:
                // The countdown reaching "0" launches the boosted game
                if (s.toString().equals("0")) {
                    BoostGameResult result = (BoostGameResult) owner;
                    // When the package has no launch intent, nothing is started, but
                    // finishAffinity still runs, so the screen closes either way.
                    Intent launchIntentForPackage = result.getPackageManager().getLaunchIntentForPackage(result.gamePackage);
                    if (launchIntentForPackage != null) {
                        result.startActivity(launchIntentForPackage);
                    }
                    result.finishAffinity();
                }
                break;
        }
    }
}
