/*
 * An immutable value that BillingManager.queryProducts builds for each loaded product, keyed by
 * product id.
 */
package billing;

/**
 * A product's price as the store formats it, e.g. "$4.99".
 */
public final class PriceInfo {
    public final String formattedPrice;

    public PriceInfo(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
