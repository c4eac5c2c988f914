// Stand-in for the consent SDK's FormError: what a failed consent step reports.
package consentapi;

/**
 * No error code, unlike FormError.
 */
public final class ConsentFormError {
    public final String message;

    public ConsentFormError(String message) {
        this.message = message;
    }
}
