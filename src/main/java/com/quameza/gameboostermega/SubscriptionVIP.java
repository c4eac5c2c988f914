/*
 * Subscription screen that underlines the policy link and hides the loading view and the lifetime
 * card. It installs a new purchase callback, with the product ids it offers, in the static
 * MainActivity.purchaseCallback. A SubscriptionPriceListener is added to that callback's client.
 * The three button handlers launch purchases through the same static field, so they depend on
 * onCreate having set it first.
 */
package com.quameza.gameboostermega;

import app.billing.DelegatingCallback;

import app.listeners.ClickListener;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.boost.ui.AdBaseActivity;
import app.boost.ui.SubscriptionPriceListener;

import app.appbar.AppBar;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SubscriptionVIP extends AdBaseActivity{

    public View loadingView;
    public TextView monthlyPriceView;
    public TextView yearlyPriceView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        TextView policy = findViewById(R.id.policy);
        policy.setClickable(true);
        policy.setPaintFlags(policy.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
        policy.setOnClickListener(new ClickListener(this, 8));
        monthlyPriceView = findViewById(R.id.tittle);
        yearlyPriceView = findViewById(R.id.subTitle);
        TextView count = findViewById(R.id.count);
        loadingView = findViewById(R.id.loadingBar);

        loadingView.setVisibility(View.GONE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            AppBar ab = getAppBar();
            // Objects.requireNonNull throws NullPointerException here if no app bar is available
            // after the toolbar is set.
            Objects.requireNonNull(ab).setHomeAsUpEnabled(true);
            getAppBar().applyDisplayOptions();
        }


        // One-time product "lifetime", consumable "coffee" and three subscriptions; the button
        // handlers below use exactly these subscription ids.
        List<String> skuListINAPP = Collections.singletonList("lifetime");
        List<String> skuListConsum = Collections.singletonList("coffee");
        List<String> skuListSub = Arrays.asList("1month", "6months", "12months");
        // Assigning the static field replaces any callback installed earlier, whichever screen
        // installed it.
        MainActivity.purchaseCallback = new DelegatingCallback(this, skuListINAPP, skuListConsum, skuListSub, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        SubscriptionPriceListener priceListener = new SubscriptionPriceListener(this, 1);
        // Each onCreate adds one listener, to the client of the callback just created.
        MainActivity.purchaseCallback.getClient().listeners.add(priceListener);
        CardView cardLifetime = findViewById(R.id.lifetimeCard);
        cardLifetime.setVisibility(View.GONE);
    }

    public void btnMonthly(View view) {
        // "1month" is the first entry of skuListSub.
        MainActivity.purchaseCallback.launchPurchase(this, "1month");
    }

    public void btn6Months(View view) {
        MainActivity.purchaseCallback.launchPurchase(this, "6months");
    }

    public void btn12Months(View view) {
        MainActivity.purchaseCallback.launchPurchase(this, "12months");
    }
}
