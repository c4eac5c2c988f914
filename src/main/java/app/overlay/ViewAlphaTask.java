/*
 * Runnable with two jobs picked by mode: mode 0 sets a view fully opaque or fully transparent, and
 * the other mode asks for the soft keyboard on an EditText. The keyboard path prefers an insets
 * controller. That controller comes directly from the view on API 30 and later, or from the
 * hosting activity's window before that. Otherwise the path falls back to
 * InputMethodManager.showSoftInput.
 */
package app.overlay;

import contextcompat.ContextHelper;

import viewcompat.InsetsApi30;
import viewcompat.InsetsController;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ViewAlphaTask implements Runnable {

    public final int mode;
    public final View target;
    public final boolean visible;

    /**
     * Used by the overlay refresh; visible chooses alpha 1 or 0.
     */
    public ViewAlphaTask(View target, boolean visible) {
        this.mode = 0;
        this.target = target;
        this.visible = visible;
    }

    /**
     * Sets visible to false, so run skips the insets controller and goes straight to
     * showSoftInput.
     */
    public ViewAlphaTask(EditText target) {
        this.mode = 1;
        this.target = target;
        this.visible = false;
    }

    @Override
    public void run() {
        View view = this.target;
        boolean show = this.visible;
        switch (this.mode) {
            case 0:
                // Alpha only changes how the view is drawn; the view stays attached and laid out.
                view.setAlpha(show ? 1.0f : 0.0f);
                return;
            default:
                if (show) {
                    InsetsController controller;
                    if (Build.VERSION.SDK_INT >= 30) {
                        controller = InsetsApi30.getInsetsController(view);
                    } else {
                        // Walk the wrapped contexts up to the hosting activity's window
                        Context context = view.getContext();
                        while (true) {
                            // A context that is not a ContextWrapper ends the walk with no
                            // controller, while an Activity ends it with its window.
                            if (context instanceof ContextWrapper) {
                                if (context instanceof Activity) {
                                    Window window = ((Activity) context).getWindow();
                                    // An activity without a window also yields no controller.
                                    controller = window != null ? new InsetsController(window, view) : null;
                                    break;
                                } else {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                            }
                            controller = null;
                            break;
                        }
                    }
                    if (controller != null) {
                        controller.impl.showKeyboard();
                        return;
                    }
                }
                // Reached when show is false or no insets controller was found.
                ContextHelper.getSystemService(view.getContext(), InputMethodManager.class)
                    .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }
}
