// Stand-in for the consent SDK's form-loaded listener: told when the consent form is ready.
package consentapi;

import consentinternal.ConsentFormController;

public interface ConsentFormListener {
    void onConsentFormLoaded(ConsentFormController form);
}
