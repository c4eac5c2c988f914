/*
 * A screen where the user picks which launcher apps count as games, with a search box and an
 * only-games filter. onCreate restores the filter and then posts the first list load. loadAppList
 * reads the installed apps anew on each call, so calling it again after the filter changes redraws
 * the list. savePreference gives outside code a way into AdBaseActivity's saveBoolean.
 */
package com.quameza.gameboostermega;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import app.boost.ui.AdBaseActivity;
import app.boost.ui.AppCheckAdapter;
import app.boost.ui.CheckedChangeListener;
import app.boost.ui.InstalledApp;
import app.boost.ui.SearchTextWatcher;
import app.tasks.RunnableDispatcher;

/**
 * The launcher apps with a switch each; a switched-on app is one of the games the main screen
 * boosts.
 */
public class AddGame extends AdBaseActivity {
    public ListView appList;
    public EditText searchBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_game);
        appList = findViewById(R.id.appList);
        searchBox = findViewById(R.id.searchBox);
        searchBox.addTextChangedListener(new SearchTextWatcher(this, 0));

        // The stored "only games" choice is applied before the first load; the listener is set
        // afterwards so that restoring the box does not store it again.
        CheckBox onlyGamesBox = findViewById(R.id.onlyGamesBox);
        InstalledApp.onlyGames = prefs.getBoolean("onlyGames", false);
        onlyGamesBox.setChecked(InstalledApp.onlyGames);
        // With the filter off, the layout's own hint stays.
        if (InstalledApp.onlyGames) {
            searchBox.setHint(R.string.search_game);
        }
        onlyGamesBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

        // The load is posted rather than run here, so the list is filled after onCreate returns.
        new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(this, 24));
    }

    /** Shows every launcher app again (only games while InstalledApp.onlyGames is set). */
    public void loadAppList() {
        // Each call builds a new adapter from a fresh app list, so a changed
        // InstalledApp.onlyGames takes effect.
        appList.setAdapter(new AppCheckAdapter(this, InstalledApp.loadInstalledApps(this), AppCheckAdapter.GAME_MODE));
    }

    public void savePreference(String key, boolean value) {
        saveBoolean(key, value);
    }
}
