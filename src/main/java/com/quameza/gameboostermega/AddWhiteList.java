/*
 * A whitelist screen that shows the same launcher-app list as AddGame, in WHITE_LIST_MODE, with a
 * search box.
 */
package com.quameza.gameboostermega;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import app.boost.ui.AdBaseActivity;
import app.boost.ui.AppCheckAdapter;
import app.boost.ui.InstalledApp;
import app.boost.ui.SearchTextWatcher;
import app.tasks.RunnableDispatcher;

/** The launcher apps with a switch each, stored under "onWhite_" + package name. */
public class AddWhiteList extends AdBaseActivity {
    public ListView appList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_white_list);
        appList = findViewById(R.id.appList);
        EditText searchBox = findViewById(R.id.searchBox);
        searchBox.addTextChangedListener(new SearchTextWatcher(this, 1));
        // The first load is posted to the main looper, so it runs after onCreate returns.
        new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(this, 25));
    }

    public void loadAppList() {
        // Each call reads the installed apps again and replaces the adapter.
        appList.setAdapter(new AppCheckAdapter(this, InstalledApp.loadInstalledApps(this), AppCheckAdapter.WHITE_LIST_MODE));
    }
}
