// Stand-in for the consent SDK's bridge to its form page (library internals): nothing passes through it here.
package consentinternal;

public final class FormBridge {
}
