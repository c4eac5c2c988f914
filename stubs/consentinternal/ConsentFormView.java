// Stand-in for the consent SDK's form page: one button that records consent (status 3) and closes the form.
package consentinternal;

import android.content.Context;
import android.os.Handler;
import android.widget.Button;

public final class ConsentFormView extends Button {
    public final FormBridge bridge = new FormBridge();
    public final Handler handler = MainThread.handler;
    public final ConsentFormController form;

    public ConsentFormView(Context context, ConsentFormController form) {
        super(context);
        this.form = form;
        setText("Accept");
        // One tap always records consent, in place of the SDK's web form with its choices.
        setOnClickListener(v -> {
            form.storage.preferences.edit().putInt("consent_status", 3).apply();
            form.dialog.dismiss();
        });
    }

    /** Once the form is presented, its dialog's dismissal reaches the form's dismiss listener. */
    public void dispatchEvent(String event, String args) {
        if (event.equals("UMP_messagePresented")) {
            form.dialog.setOnDismissListener(d -> form.onDismissed());
        }
    }
}
