/*
 * Sends a tap on a splash-screen link to SplashScreen.showPolicyPage with a page name picked by
 * kind, so one class serves both links. Every kind other than 0 falls to the privacy page.
 */
package common;

import android.view.View;

import com.quameza.gameboostermega.SplashScreen;

/**
 * Kind 0 opens the terms page; any other kind opens privacy.
 */
public final class SplashClickListener implements View.OnClickListener {
    public final int kind;
    public final SplashScreen screen;

    public SplashClickListener(SplashScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                screen.showPolicyPage("terms");
                return;
            default:
                screen.showPolicyPage("privacy");
                return;
        }
    }
}
