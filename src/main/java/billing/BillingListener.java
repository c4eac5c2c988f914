/*
 * These are the callbacks a BillingManager calls on each entry of its listeners list;
 * onPricesLoaded's map is untyped.
 */
package billing;

import java.util.Map;

/**
 * Told by the billing service: the prices it loaded (product id to PriceInfo), a purchase made,
 * and an owned subscription found.
 */
public interface BillingListener {
    void onPricesLoaded(Map map);

    void startLoading();

    void refreshUi();
}
