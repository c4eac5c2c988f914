/*
 * Runnable that SplashScreen posts to move on to MainActivity after a delay.
 */
package common;

import android.content.Intent;

import com.quameza.gameboostermega.MainActivity;
import com.quameza.gameboostermega.SplashScreen;

/**
 * The code makes only kind 14: SplashScreen's delayed launch of the main screen, skipped once the
 * splash is finishing (Start, or an earlier launch, already opened it).
 */
public final class SplashLaunchTask implements Runnable {
    public final Object target;
    public final int kind;

    public SplashLaunchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        SplashScreen splash = (SplashScreen) target;
        // The isFinishing check stops MainActivity from being opened twice when the splash has
        // already left. The finish call then removes the splash, so pressing back does not return
        // to it.
        if (!splash.isFinishing()) {
            splash.startActivity(new Intent(splash, MainActivity.class));
            splash.finish();
        }
    }
}
