/*
 * Click handler for the Kilitle screen whose action is fixed by the kind passed at construction.
 */
package common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quameza.gameboostermega.Kilitle;

/**
 * Kind 0 is the lock screen's button: it opens the app's store page. Any other kind is the exit
 * dialog's "yes": it closes the app.
 */
public final class KilitleClickListener implements View.OnClickListener {
    public final int kind;
    public final Kilitle activity;

    public KilitleClickListener(Kilitle activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // An ACTION_VIEW intent on a web link, so the system chooses the app that opens
                // the store listing.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.quameza.gameboostermega2")));
                return;
            default:
                // finishAffinity closes this activity together with the activities below it in the
                // same task, which ends the app's visible screens.
                activity.finishAffinity();
                return;
        }
    }
}
