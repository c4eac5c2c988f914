/*
 * Click listener with an empty body, for views that need a click handler but no action.
 */
package app.boost.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
