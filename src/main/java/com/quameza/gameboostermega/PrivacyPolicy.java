/*
 * A plain activity that shows a title and a body passed in as extras.
 */
package com.quameza.gameboostermega;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the page it is given: the "title" and "body" extras.
 */
public class PrivacyPolicy extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which the TextView shows as empty text; ClickListener passes
        // both extras.
        setContentView(R.layout.activity_privacy_policy);
        ((TextView) findViewById(R.id.policy_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.policy_body)).setText(getIntent().getStringExtra("body"));
    }
}
