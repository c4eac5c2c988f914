/*
 * Suspending entry point that runs the manager's purchase sync for this owner.
 */
package app.billing2

class BillingInitCoroutine(private val owner: BillingManager) {
    suspend fun init() {
        BillingManager.syncPurchases(owner)
    }
}
