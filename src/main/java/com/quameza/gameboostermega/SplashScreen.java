/*
 * Splash screen that runs decorative animations, shows terms and privacy links, and hands off to
 * the main screen. onCreate starts the ripple and a spinning image, wires the two links to open
 * policy text, and schedules a launch task after four seconds. AppOpenManager may schedule the
 * same task again when it has no ad to show. Start moves on to MainActivity only when the privacy
 * box is ticked, and records the consent flag.
 */
package com.quameza.gameboostermega;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quameza.gameboostermega2.R;
import com.skyfishjy.library.RippleBackground;

import java.util.Iterator;

import ripple.RippleCircle;

import common.BaseActivity;
import common.SplashClickListener;
import common.SplashLaunchTask;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends BaseActivity {

    public SplashScreen splashContext;
    public RotateAnimation spinAnimation;
    public ImageView qrCodeView;
    public CheckBox privacyCheckBox;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        RippleBackground rippleBackground = findViewById(R.id.ripple);

        // Starts the ripple only once: the circles are made visible before the animator runs, and
        // the running flag blocks a second start.
        if (!rippleBackground.animationRunning) {
            Iterator it = rippleBackground.rippleViewList.iterator();
            while (it.hasNext()) {
                ((RippleCircle) it.next()).setVisibility(View.VISIBLE);
            }
            rippleBackground.animatorSet.start();
            rippleBackground.animationRunning = true;

        }

        splashContext = this;
        privacyCheckBox = findViewById(R.id.checkBox);
        qrCodeView = findViewById(R.id.qrCode);
        TextView bottom = findViewById(R.id.tv_bottom);
        TextView termsLink = findViewById(R.id.tv_termofuse);
        TextView privacyLink = findViewById(R.id.tv_privacy);
        // OR-ing in the underline flag keeps any paint flags already set on the links.
        termsLink.setPaintFlags(termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacyLink.setPaintFlags(privacyLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        termsLink.setOnClickListener(new SplashClickListener(this, 0));
        privacyLink.setOnClickListener(new SplashClickListener(this, 1));
        getFlag(this, "privacy");
        getFlag(this, "verified");

        LinearLayout privacyLinearLayout = findViewById(R.id.privacy_ll);
        privacyLinearLayout.setVisibility(View.GONE);
        // Two full turns, 0 to 720 degrees, about the view's centre; over 10000 ms with a linear
        // interpolator that is a steady 72 degrees per second.
        spinAnimation = new RotateAnimation(0, 720,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(10000);
        spinAnimation.setInterpolator(new LinearInterpolator());

        qrCodeView.startAnimation(spinAnimation);

        launchAfterDelay(4000);


    }


    @Override
    public final void onDestroy() {
        super.onDestroy();


    }

    public final void launchAfterDelay(int time) {
        // A Handler made with no arguments uses the calling thread's looper, so a call from the
        // main thread runs the launch task there after the given milliseconds.
        new Handler().postDelayed(new SplashLaunchTask(this, 14), time);
    }


    public void Start(View view) {
        // With the box ticked it opens MainActivity, closes the splash and stores the privacy
        // flag; otherwise it only shows a toast asking for agreement.
        if (privacyCheckBox.isChecked()) {
            this.startActivity(new Intent(this.splashContext, MainActivity.class));
            finish();
            setFlag("privacy", true);
        } else {
            Toast.makeText(this, "Please agree to the Privacy Policy", Toast.LENGTH_SHORT).show();
        }
    }

    public final void showPolicyPage(String page) {
        Intent myIntent = new Intent(SplashScreen.this, PrivacyPolicy.class);
        // Any page other than "terms" or "privacy" still opens PrivacyPolicy, just without title
        // or body extras; a null page throws on equals.
        if (page.equals("terms")) {
            myIntent.putExtra("title", "Terms & Conditions");
            myIntent.putExtra("body", getResources().getString(R.string.terms));
        }
        if (page.equals("privacy")) {
            myIntent.putExtra("title", "Privacy Policy");
            myIntent.putExtra("body", getResources().getString(R.string.privacy));
        }
        SplashScreen.this.startActivity(myIntent);
    }
}
