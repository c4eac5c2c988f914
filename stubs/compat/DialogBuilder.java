// Stands in for appcompat's AlertDialog.Builder: params holds the parameters, create() builds the dialog.
package compat;

import android.content.Context;

/**
 * No setters, so callers fill params directly.
 */
public class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    public CompatDialog create() {
        return new CompatDialog(params);
    }
}
