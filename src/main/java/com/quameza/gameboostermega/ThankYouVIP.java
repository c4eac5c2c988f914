/*
 * Shows the thank-you layout and starts TaskRunner code 0 on a new thread, so onCreate returns
 * without waiting for it.
 */
package com.quameza.gameboostermega;

import android.os.Bundle;

import compat.CompatActivity;

import app.boost.ui.TaskRunner;

public class ThankYouVIP extends CompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_remove_thanks_dialog);
        new Thread(new TaskRunner(this, 0)).start();
    }
}
