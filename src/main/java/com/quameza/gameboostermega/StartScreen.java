/*
 * Start screen that runs the ripple and logo animations, keeps the main layout hidden and, four
 * seconds in, runs a RunnableDispatcher. Start opens MainActivity only if the privacy box is
 * ticked, saving that consent under the "privacy" key. openPolicy opens PrivacyPolicy with the
 * terms or privacy text.
 */
package com.quameza.gameboostermega;

import app.tasks.RunnableDispatcher;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.skyfishjy.library.RippleBackground;

import ripple.RippleCircle;

import app.boost.ui.TermsLinkClickListener;
import app.boost.ui.AdBaseActivity;

public class StartScreen extends AdBaseActivity{
    public StartScreen activity;
    public ImageView logoImage;
    public RotateAnimation logoRotation;
    public CheckBox privacyCheck;

    /**
     * Called with the tapped view; without consent it only shows a toast and stays on this screen.
     */
    public void Start(View view){
        if(privacyCheck.isChecked()){
            startActivity(new Intent(activity, MainActivity.class));
            finish();
            // finish() only marks the activity to close, so this save still runs after it in the
            // same call.
            saveBoolean("privacy", true);
        }else {
            Toast.makeText(this, "Please agree to the Privacy Policy", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);

        RippleBackground rippleBg = findViewById(R.id.content);
        // Start the ripple animation unless it is already running
        if (!rippleBg.animationRunning) {
            for (RippleCircle rippleView : rippleBg.rippleViewList) {
                rippleView.setVisibility(View.VISIBLE);
            }
            rippleBg.animatorSet.start();
            rippleBg.animationRunning = true;
        }

        activity = StartScreen.this;

        privacyCheck = findViewById(R.id.privacy);

        logoImage = findViewById(R.id.logoImage);
        final TextView privacyLink = findViewById(R.id.logoText);
        final TextView termsLink = findViewById(R.id.logoName);

        termsLink.setPaintFlags(termsLink.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
        privacyLink.setPaintFlags(privacyLink.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);

        // The same listener class serves both links, told apart by the second argument: 0 for the
        // terms text, 1 for the privacy text.
        termsLink.setOnClickListener(new TermsLinkClickListener(this, 0));
        privacyLink.setOnClickListener(new TermsLinkClickListener(this, 1));

        PreferenceManager.getDefaultSharedPreferences(this).getBoolean("privacy", false);
        PreferenceManager.getDefaultSharedPreferences(this).getBoolean("verified", false);
        LinearLayout main_layout = findViewById(R.id.main_layout);

        main_layout.setVisibility(View.GONE);

        // Two full turns, 0 to 720 degrees, about the view's centre (0.5f of its width and
        // height).
        logoRotation = new RotateAnimation(
                0, 720, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);

        // 10000 ms at a linear rate gives 72 degrees per second, one full turn every 5 seconds.
        logoRotation.setDuration(5000*2);
        logoRotation.setInterpolator(new LinearInterpolator());

        logoImage.startAnimation(logoRotation);

        Handler handler = new Handler();
        // Runs the dispatcher with code 28 after 4000 ms, when the logo is 288 degrees into its
        // spin.
        handler.postDelayed(new RunnableDispatcher(this, 28), 2000*2);

    }

    /**
     * Only "terms" and "privacy" add a title and body; any other string opens PrivacyPolicy with
     * no extras, and a null request throws NullPointerException at the switch.
     */
    public final void openPolicy(String request){
        Intent intent = new Intent(this, PrivacyPolicy.class);
        switch (request) {
            case "terms":
                intent.putExtra("title", "Terms & Conditions");
                intent.putExtra("body",getResources().getString(R.string.terms));
                break;
        }
        if (request.equals("privacy")) {
            intent.putExtra("title", "Privacy Policy");
            intent.putExtra("body",getResources().getString(R.string.privacy));
        }
        startActivity(intent);
    }
}
