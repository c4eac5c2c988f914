// Stands in for androidx.core's WindowInsetsControllerCompat (library internal: shows the keyboard).
package viewcompat;

import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public class InsetsController {
    public final Impl impl;

    /**
     * The window argument is ignored here, unlike androidx's controller, which uses it for the
     * window's insets.
     */
    public InsetsController(Window window, View view) {
        impl = new Impl(view);
    }

    public static class Impl {
        public final View view;

        public Impl(View view) {
            this.view = view;
        }

        public void showKeyboard() {
            view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 0);
        }
    }
}
