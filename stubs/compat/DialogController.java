// Stands in for appcompat's AlertController: the dialog's two buttons.
package compat;

import android.widget.Button;

public class DialogController {
    public final Button positiveButton;
    public final Button negativeButton;

    public DialogController(Button positiveButton, Button negativeButton) {
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
