/*
 * Chains product queries: any step other than 0 or 1 queries in-app ids and passes step 1 as the
 * callback, step 1 queries subscription ids and passes step 0, and step 0 launches a purchase
 * sync.
 */
package app.billing2

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ProductQueryLambda(private val owner: BillingManager, private val step: Int) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        when (step) {
            0 -> {
                // Fire-and-forget, so invoke returns before the sync finishes.
                GlobalScope.launch { BillingSyncCoroutine(owner).sync() }
            }
            1 -> BillingManager.queryProducts(
                owner,
                owner.subsProductIds,
                "subs",
                ProductQueryLambda(owner, 0)
            )
            else -> BillingManager.queryProducts(
                owner,
                owner.inAppProductIds,
                "inapp",
                ProductQueryLambda(owner, 1)
            )
        }
    }
}
