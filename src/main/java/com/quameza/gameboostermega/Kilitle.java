/*
 * Screen with one button that, when back is pressed, asks in a non-cancelable dialog whether to
 * leave. The button and the dialog's Yes answer go to listener objects told apart by an integer
 * code, and the No answer goes to an exit-dialog listener.
 */
package com.quameza.gameboostermega;

import android.os.Bundle;
import android.widget.Button;

import com.quameza.gameboostermega2.R;

import compat.CompatActivity;
import compat.CompatDialog;
import compat.DialogBuilder;
import compat.DialogController;
import compat.DialogParams;

import common.ExitDialogClickListener;
import common.KilitleClickListener;

public class Kilitle extends CompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kilitle);


        Button storeButton = findViewById(R.id.button12);
        storeButton.setOnClickListener(new KilitleClickListener(this, 0));
    }


    @Override
    public final void onBackPressed() {
        final DialogBuilder builder = new DialogBuilder(this);
        DialogParams params = builder.params;
        params.title = "Exiting";
        params.message = "Want to exit";
        params.positiveText = params.context.getText(R.string.yes);
        // Listeners stay null in the params because handlers are attached straight to the dialog's
        // buttons after show().
        params.positiveListener = null;
        params.negativeText = params.context.getText(R.string.no);
        params.negativeListener = null;
        final CompatDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);

        // The buttons are taken from the dialog's controller after show(), and the negative
        // listener also receives the dialog itself.
        DialogController dialogBinding = dialog.controller;
        dialogBinding.positiveButton.setOnClickListener(new KilitleClickListener(this, 1));

        dialogBinding.negativeButton.setOnClickListener(new ExitDialogClickListener(this, 0, dialog));
    }

}
