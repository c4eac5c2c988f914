// Stands in for appcompat's AlertController.AlertParams: what the dialog builder collects.
package compat;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Lacks AlertParams' neutral button, items, custom view and cancelable flag.
 */
public class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
