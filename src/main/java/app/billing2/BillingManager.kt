/*
 * Keeps the loaded product details and hands prices, purchases and owned subscriptions on to the
 * screens. The companion's queryProducts fills the products map from the store's answer and passes
 * the prices on. After that, d tells whether an id can be bought and e starts its purchase.
 * Purchase results come back through a, and syncPurchases asks for owned subscriptions; both fan
 * out to every registered BillingListener. h must be set before any of these run, since each of
 * them goes through it.
 */
package app.billing2

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.tasks.BackgroundTask
import billing.BillingListener
import billing.PriceInfo
import purchases.MapCallback

/**
 * The billing service DelegatingCallback builds: it owns the billing client (h), loads the
 * products' prices for the listeners, launches purchases and reports what is owned. Answers from
 * the client arrive on the main thread, so the listeners are told there.
 */
class BillingManager(
    context: Context,
    nonConsumableIds: List<String>,
    consumableIds: List<String>,
    subscriptionIds: List<String>
) : f1.o_2<f1.p_2> {

    // The context the billing client is built on.
    val d: Context = context

    // The billing client, set by DelegatingCallback once built.
    lateinit var h: f1.a_2

    // The app's public key as given to DelegatingCallback.
    var i: String? = null

    // Set by DelegatingCallback once the connection has been started.
    var j = false

    /**
     * MainActivity adds its SubscriptionPriceListener here; every entry hears prices, purchases
     * and owned subscriptions alike.
     */
    @JvmField
    val listeners = ArrayList<BillingListener>()

    /**
     * BoosterVip adds a VipCallback here each time it opens.
     */
    @JvmField
    val vipCallbacks = ArrayList<MapCallback>()

    // Nothing is queued here; TaskRunner 2 walks it.
    val skuQueue = ArrayList<Any>()

    /**
     * Non-consumable ids come first, then consumable ones; MainActivity's ["lifetime"] and
     * ["coffee"] give ["lifetime", "coffee"].
     */
    val inAppProductIds = nonConsumableIds + consumableIds
    val subsProductIds = subscriptionIds

    // Details of the products the store gave a price, by product id.
    private val products = HashMap<String, f1.l_2>()

    /**
     * Whether the product's details are loaded, so that it can be bought.
     */
    fun d(sku: String?): Boolean = products.containsKey(sku)

    /**
     * Starts the purchase flow of a product whose details are loaded.
     */
    fun e(activity: Activity, sku: String?, type: String) {
        // This does not check d itself, so a caller should first confirm that the product's
        // details are loaded.
        h.launchFlow(activity, sku, type)
    }

    /**
     * Reports a failure; the message names the action first, e.g. "buy. ...".
     */
    fun f(message: String) {
        Log.e("BillingManager", message)
    }

    /**
     * Purchases made: each one reaches the listeners' startLoading.
     */
    override fun a(result: f1.t_2, items: List<f1.p_2>) {
        // A nonzero b counts as failure: it is logged with a and b, and no listener hears of it.
        if (result.b != 0) {
            f("buy. ${result.a} (${result.b})")
            return
        }
        // Every listener's startLoading runs once per purchase, so two purchases in one answer
        // call each listener twice; the purchase itself is not passed on.
        for (purchase in items) {
            for (listener in listeners) {
                listener.startLoading()
            }
        }
    }

    companion object {
        /**
         * Loads the details of the products of the type, hands their prices to the listeners
         * through BackgroundTask 1, then runs next.
         */
        fun queryProducts(owner: BillingManager, ids: List<String>, type: String, next: kotlin.jvm.functions.Function0<Unit>) {
            owner.h.queryProducts(ids, type) { result, details ->
                if (result.b != 0) {
                    // A failure is only logged: whatever details came back are still stored, the
                    // prices are still posted and next still runs.
                    owner.f("query $type. ${result.a} (${result.b})")
                }
                val prices = HashMap<String, PriceInfo>()
                for (product in details) {
                    // Entries are added and never removed, so an id stays buyable once loaded; a
                    // repeated query overwrites it.
                    owner.products[product.a] = product
                    prices[product.a] = PriceInfo(product.b)
                }
                // This is posted even when details is empty, and the listeners then get an empty
                // map.
                Handler(Looper.getMainLooper()).post(BackgroundTask(owner, 1, prices))
                // next runs at once, before the posted task, so it cannot rely on the listeners
                // already having the prices.
                next.invoke()
            }
        }

        /**
         * Asks the client for the owned subscriptions; each one reaches the listeners' refreshUi.
         */
        fun syncPurchases(owner: BillingManager) {
            owner.h.queryPurchases("subs") { result, purchases ->
                if (result.b != 0) {
                    // As in queryProducts, a failure is only logged, and any purchases returned
                    // are still reported.
                    owner.f("sync. ${result.a} (${result.b})")
                }
                for (purchase in purchases) {
                    // refreshUi runs once per owned subscription and listener; with none owned, no
                    // listener is called.
                    for (listener in owner.listeners) {
                        listener.refreshUi()
                    }
                }
            }
        }
    }
}
