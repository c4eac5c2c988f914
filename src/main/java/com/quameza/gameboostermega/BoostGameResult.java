/*
 * The result screen for one game. onCreate fills the shared AdBaseActivity fields with this
 * layout's views, loads the launch mode and starts the ad last.
 */
package com.quameza.gameboostermega;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.boost.ui.AdBaseActivity;
import app.boost.ui.SearchTextWatcher;
import config.AppConfig;

/**
 * Boosts one game (the packageName and appName extras): after the ad it shows the launch button,
 * or, with auto launch on, counts down and starts the game at 0.
 */
public class BoostGameResult extends AdBaseActivity {
    public String gamePackage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost_game_result);
        screenType = "Game Booster";
        adUnitId = getString(R.string.admob_interstitial);
        // The package is kept as a field because the launch button reads it at tap time.
        gamePackage = getIntent().getStringExtra("packageName");
        ((TextView) findViewById(R.id.gameName)).setText(getIntent().getStringExtra("appName"));
        labelOne = findViewById(R.id.txtLoadingLabel);
        progressBar = findViewById(R.id.progressBar);
        bannerImage = findViewById(R.id.bannerImage);
        actionButton = findViewById(R.id.launchButton);
        actionButton.setOnClickListener(v -> {
            // The launch intent is null when the package has no launcher activity or is not
            // installed; the tap then does nothing.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(gamePackage);
            if (launchIntent != null) {
                startActivity(launchIntent);
            }
        });
        contentLayout = findViewById(R.id.countdownLayout);
        countdownText = findViewById(R.id.countdownText);
        // The text reaching "0" starts the game.
        countdownText.addTextChangedListener(new SearchTextWatcher(this, 2));
        // StartupRunnable 1 picks the launch button or the countdown from launchMode.
        AppConfig.loadLaunchMode(this);
        loadAd();
    }
}
