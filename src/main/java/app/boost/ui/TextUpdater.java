/*
 * Runnable that SystemStatusTask posts to the UI thread to copy one activity value into a label.
 * Kind 0 shows the battery temperature and any other kind shows the ping time. The field is read
 * when the runnable runs, not when it is posted.
 */
package app.boost.ui;

import android.widget.TextView;

public final class TextUpdater implements Runnable {
    public final int kind;
    public final SystemStatusTask owner;
    public final TextView label;

    public TextUpdater(SystemStatusTask systemStatusTask, TextView textView, int kind) {
        this.kind = kind;
        this.owner = systemStatusTask;
        this.label = textView;
    }

    @Override
    public final void run() {
        SystemStatusTask systemStatusTask = this.owner;
        TextView textView = this.label;
        switch (kind) {
            case 0:
                textView.setText(systemStatusTask.activity.batteryTemperature);
                return;
            default:
                textView.setText(systemStatusTask.activity.pingTime);
                return;
        }
    }
}
