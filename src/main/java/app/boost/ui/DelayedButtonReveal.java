/*
 * Runnable that StartupSequence posts to animate one button after a delay through
 * MainActivity.animateButton. Both kind values make the same call, and the activity field is held
 * but never read here.
 */
package app.boost.ui;

import android.widget.Button;

import com.quameza.gameboostermega.MainActivity;

public final class DelayedButtonReveal implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Button button;

    public DelayedButtonReveal(MainActivity activity, Button button, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity.animateButton(button);
                return;
            default:
                MainActivity.animateButton(button);
                return;
        }
    }
}
