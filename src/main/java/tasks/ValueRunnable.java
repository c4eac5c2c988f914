/*
 * Captures an integer and a TextView; when run, it sets the text to the value followed by a
 * percent sign, with no range check, so -5 shows "-5%".
 */
package tasks;

import android.widget.TextView;

/**
 * The code makes only kind 3: shows the value as a percent, e.g. "75%".
 */
public final class ValueRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final TextView view;

    public ValueRunnable(int value, int kind, TextView view) {
        this.value = value;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.setText(value + "%");
    }
}
