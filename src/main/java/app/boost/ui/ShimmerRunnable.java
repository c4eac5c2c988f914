package app.boost.ui;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * kind 0 starts the shimmer and any other kind stops it. StartupSequence posts them one second apart.
 */
public final class ShimmerRunnable implements Runnable {
    public final int kind;
    public final ShimmerFrameLayout layout;

    public ShimmerRunnable(ShimmerFrameLayout shimmerFrameLayout, int kind) {
        this.kind = kind;
        this.layout = shimmerFrameLayout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.layout.startShimmer();
                return;
            default:
                this.layout.stopShimmer();
                return;
        }
    }
}
