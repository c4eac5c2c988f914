/*
 * A simple boost screen: it binds the shared AdBaseActivity views for this layout and starts the
 * ad.
 */
package com.quameza.gameboostermega;

import android.os.Bundle;
import android.widget.ImageView;

import app.boost.ui.AdBaseActivity;

/** The plain boost: after the ad, four steps animate one second apart. */
public class Booster extends AdBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booster);
        screenType = "Booster";
        adUnitId = getString(R.string.admob_interstitial);
        labelOne = findViewById(R.id.txtLoadingLabel);
        // The four step icons are held in the order stepOne to stepFour; labelOne shows each
        // step's label.
        icons = new ImageView[]{
                findViewById(R.id.stepOne),
                findViewById(R.id.stepTwo),
                findViewById(R.id.stepThree),
                findViewById(R.id.stepFour),
        };
        progressBar = findViewById(R.id.progressBar);
        bannerImage = findViewById(R.id.bannerImage);
        loadAd();
    }
}
