// Stands in for appcompat's AlertDialog: a title, a message and a negative and a positive button.
package compat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CompatDialog extends Dialog {
    public final DialogController controller;

    public CompatDialog(DialogParams params) {
        super(params.context);
        setTitle(params.title);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        TextView message = new TextView(getContext());
        message.setText(params.message);
        LinearLayout buttons = new LinearLayout(getContext());
        // No neutral button, unlike AlertDialog.
        Button negative = button(params.negativeText, params.negativeListener, BUTTON_NEGATIVE);
        Button positive = button(params.positiveText, params.positiveListener, BUTTON_POSITIVE);
        // Both buttons are always added, even with no text, where AlertDialog hides a button that
        // was never set.
        buttons.addView(negative);
        buttons.addView(positive);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(message);
        layout.addView(buttons);
        setContentView(layout);
        controller = new DialogController(positive, negative);
    }

    /** A button tells its listener, if any, and then closes the dialog. */
    private Button button(CharSequence text, DialogInterface.OnClickListener listener, int which) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            }
            dismiss();
        });
        return button;
    }
}
