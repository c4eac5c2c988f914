// Stands in for material's SwipeDismissBehavior (library internal: plain fields).
package com.google.android.material.behavior;

import android.view.View;

import app.billing.DelegatingCallback;

/**
 * Not a CoordinatorLayout behavior, unlike material's.
 */
public class SwipeDismissBehavior<V extends View> {
    /** Told to hide a dismissed view. */
    public DelegatingCallback b;
    /** Swipe direction. */
    public int e;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
