/*
 * A graphics-settings screen. The three spinners are restored from stored floats. Tapping apply
 * copies their positions into the shared AdBaseActivity fields, shows the progress bar and starts
 * the ad.
 */
package com.quameza.gameboostermega;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import app.boost.ui.AdBaseActivity;

/**
 * Resolution, FPS and graphics choices. Applying runs the ad; StartupRunnable 2 then stores the
 * choices (resolutionValue, fpsValue and graphicsValue) as resValue, fpsValue and grpValue.
 */
public class GFXTool extends AdBaseActivity {
    public boolean exitPending;
    public int resolution;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gfx_tool);
        screenType = "Gfx Result";
        adUnitId = getString(R.string.admob_interstitial);
        labelOne = findViewById(R.id.txtLoadingLabel);
        progressBar = findViewById(R.id.progressBar);
        bannerImage = findViewById(R.id.bannerImage);
        Spinner resolutionChoice = restoredChoice(R.id.resolutionChoice, "resValue");
        Spinner fpsChoice = restoredChoice(R.id.fpsChoice, "fpsValue");
        Spinner graphicsChoice = restoredChoice(R.id.graphicsChoice, "grpValue");
        actionButton = findViewById(R.id.applyButton);
        actionButton.setOnClickListener(v -> {
            // The positions are read at tap time, so each tap applies the current choices and
            // starts a new ad load.
            resolutionValue = resolutionChoice.getSelectedItemPosition();
            fpsValue = fpsChoice.getSelectedItemPosition();
            graphicsValue = graphicsChoice.getSelectedItemPosition();
            progressBar.setVisibility(View.VISIBLE);
            loadAd();
        });
    }

    private Spinner restoredChoice(int id, String key) {
        Spinner choice = findViewById(id);
        // Values are stored as floats and cut to int, so 2.0 gives position 2; a missing key gives
        // 0, and the position must exist in the spinner.
        choice.setSelection((int) prefs.getFloat(key, 0f));
        return choice;
    }
}
