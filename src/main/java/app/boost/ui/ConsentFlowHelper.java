/*
 * Runs when the consent flow ends. It reads the stored consent status under the state's lock and
 * starts Mobile Ads only when that status is 3. Then it always resumes the activity's startup.
 */
package app.boost.ui;

import com.quameza.gameboostermega.MainActivity;
import com.google.android.gms.ads.MobileAds;

import consentinternal.ConsentState;

public final class ConsentFlowHelper {
    public final MainActivity activity;

    public ConsentFlowHelper(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onConsentFlowFinished() {
        MainActivity mainActivity = this.activity;
        ConsentState state = mainActivity.consentInformation;
        boolean ready;
        synchronized (state.lock) {
            ready = state.ready;
        }
        // Until the state is ready, the status counts as 0, so ads are not started.
        if ((ready ? state.storage.preferences.getInt("consent_status", 0) : 0) == 3) {
            MobileAds.initialize(mainActivity, new AdInitLogger());
        }
        mainActivity.continueStartup();
    }
}
