// Stand-in for the consent SDK's consent form: shown by its caller in a plain dialog whose dismissal reaches dismissListener.
package consentinternal;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.boost.ui.ConsentFlowHelper;

public final class ConsentFormController {
    public final AtomicBoolean showCalled = new AtomicBoolean();
    public boolean loadingPrivacyOptions;
    public final Application application;
    public final ConsentStorage storage;
    public final ConsentFormView formView;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<ConsentFlowHelper> dismissListener = new AtomicReference<>();
    /**
     * There is no show method here, so the caller makes the dialog and sets this field, where the
     * SDK's form shows itself.
     */
    public Dialog dialog;

    public ConsentFormController(Activity activity) {
        this.application = activity.getApplication();
        this.storage = new ConsentStorage(activity);
        this.formView = new ConsentFormView(activity, this);
    }

    void onDismissed() {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks.getAndSet(null));
        activityHolder.activity = null;
        ConsentFlowHelper listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.onConsentFlowFinished();
        }
    }
}
