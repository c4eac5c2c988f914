// Stands in for material's SideSheetBehavior (library internal: plain fields).
package com.google.android.material.sidesheet;

import android.view.View;

/**
 * Not a CoordinatorLayout behavior, unlike material's.
 */
public class SideSheetBehavior<V extends View> {
    /** Drag helper; null until a drag is set up. */
    public DragHelper i;
    /** Sheet state (2 while settling). */
    public int h;

    public void r(int state) {
        h = state;
    }

    public static class DragHelper {
        public boolean continueSettling() {
            return false;
        }
    }
}
