/*
 * One listener serves update checks and consent callbacks. onSuccess starts the update flow: for
 * kind 0 when availability is 3, and for other kinds when availability is 2 and an intent exists
 * for the default options. onConsentFormLoaded stores the form on the activity. When the stored
 * consent status is 2, it shows the form in a full-screen dialog whose dismissal reaches
 * ConsentFlowHelper; otherwise it initializes ads straight away. onConsentInfoFailure logs the
 * error and still starts ads.
 */
package app.boost.ui;

import android.app.Dialog;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.quameza.gameboostermega.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

import consentapi.ConsentFormError;
import consentapi.ConsentFormListener;
import consentinternal.ConsentError;
import consentinternal.ConsentFormController;
import consentinternal.ConsentFormView;
import consentinternal.ConsentState;
import consentinternal.FormBridge;
import consentinternal.FormBridgeTask;
import consentinternal.FormLifecycleCallbacks;
import updates.UpdateFlow;
import updates.UpdateInfo;
import updates.UpdateOptions;

public final class ConsentListener implements OnSuccessListener, ConsentFormListener {
    /**
     * Only onSuccess reads kind; the consent callbacks ignore it.
     */
    public final int kind;
    public final MainActivity activity;

    public ConsentListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onConsentInfoFailure(ConsentFormError error) {
        MainActivity mainActivity = this.activity;
        Log.e(mainActivity.tag, "FormError:" + error.message);
        // Ads start even though consent info could not be obtained, but continueStartup is not
        // called on this path.
        MobileAds.initialize(mainActivity, new AdInitLogger());
    }

    @Override
    public void onSuccess(Object obj) {
        MainActivity mainActivity = this.activity;
        // If the task result is not an UpdateInfo, this cast throws ClassCastException.
        UpdateInfo info = (UpdateInfo) obj;
        switch (kind) {
            case 0:
                if (info.availability == 3) {
                    try {
                        // A SendIntentException from starting the flow is printed and swallowed,
                        // and no retry follows.
                        UpdateFlow.start(info, mainActivity);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (info.availability == 2) {
                    // The default kind also needs the info to yield an intent for the default
                    // options; without one, the update is skipped.
                    if (info.intentFor(UpdateOptions.defaults()) != null) {
                        try {
                            UpdateFlow.start(info, mainActivity);
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public void onConsentFormLoaded(ConsentFormController form) {
        MainActivity mainActivity = this.activity;
        mainActivity.consentForm = form;
        ConsentState state = mainActivity.consentInformation;
        boolean ready;
        synchronized (state.lock) {
            ready = state.ready;
        }
        // The status is read as in ConsentFlowHelper, counting as 0 before ready, so the form is
        // shown only when the stored status is 2.
        if ((!ready ? 0 : state.storage.preferences.getInt("consent_status", 0)) == 2) {
            ConsentFormController consentForm = mainActivity.consentForm;
            ConsentFlowHelper consentFlowHelper = new ConsentFlowHelper(mainActivity);
            // A Dialog is created and shown below, so calls off the main looper are refused with
            // IllegalStateException.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            } else if (!consentForm.showCalled.compareAndSet(false, true)) {
                new ConsentError(3, !consentForm.loadingPrivacyOptions ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.").build();
                consentFlowHelper.onConsentFlowFinished();
            } else {
                ConsentFormView formView = consentForm.formView;
                FormBridge bridge = formView.bridge;
                Objects.requireNonNull(bridge);
                // The bridge task is posted to the form view's handler, so it runs after this
                // method returns rather than inline.
                formView.handler.post(new FormBridgeTask(bridge, 0));
                // The callbacks are registered for the whole application and also stored on the
                // controller, along with this activity in activityHolder, tying the form to this
                // activity.
                FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(consentForm, mainActivity);
                consentForm.application.registerActivityLifecycleCallbacks(callbacks);
                consentForm.lifecycleCallbacks.set(callbacks);
                consentForm.activityHolder.activity = mainActivity;
                Dialog dialog = new Dialog(mainActivity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.formView);
                // Not cancelable, so the back key does not close the form dialog.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // With no window, the form is not shown, and the flow is finished directly so
                // startup still proceeds.
                if (window == null) {
                    new ConsentError(3, "Activity with null windows is passed in.").build();
                    consentFlowHelper.onConsentFlowFinished();
                    return;
                }
                // The form fills the screen over a transparent background, hardware accelerated.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                // The dismiss handler is ConsentFlowHelper, so closing the form may start ads and
                // then resumes startup.
                consentForm.dismissListener.set(consentFlowHelper);
                dialog.show();
                consentForm.dialog = dialog;
                // After the dialog is visible, the form view is sent the presented event with an
                // empty payload.
                consentForm.formView.dispatchEvent("UMP_messagePresented", "");
                return;
            }
        } else {
            // Any other status, including not ready, skips the form; ads start here, and
            // continueStartup is not called.
            MobileAds.initialize(mainActivity, new AdInitLogger());
        }
    }
}
