/*
 * Opens StartScreen's terms page through openPolicy for kind 0, and its privacy page for any other
 * kind.
 */
package app.boost.ui;

import android.view.View;

import com.quameza.gameboostermega.StartScreen;

public final class TermsLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final StartScreen screen;

    public TermsLinkClickListener(StartScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                screen.openPolicy("terms");
                return;
            // Any kind other than 0 opens the privacy page.
            default:
                screen.openPolicy("privacy");
                return;
        }
    }
}
