// Stand-in for the consent SDK's internal error: a code and a message, built into a form error.
package consentinternal;

import consentapi.ConsentFormError;

public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ConsentFormError build() {
        return new ConsentFormError(message);
    }
}
