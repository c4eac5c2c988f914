/*
 * Handles the button of an exit dialog that keeps the app open: it dismisses the CompatDialog it
 * was built with and leaves the Kilitle activity as it is. KilitleClickListener handles the button
 * that closes the app.
 */
package common;

import android.view.View;

import com.quameza.gameboostermega.Kilitle;

import compat.CompatDialog;

/**
 * The exit dialog's "no": the dialog goes away and the screen stays.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final Kilitle activity;
    public final int kind;
    public final CompatDialog dialog;

    public ExitDialogClickListener(Kilitle activity, int kind, CompatDialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
