/*
 * Suspending wrapper that runs the manager's purchase sync for this owner.
 */
package app.billing2

class BillingSyncCoroutine(private val owner: BillingManager) {
    suspend fun sync() {
        BillingManager.syncPurchases(owner)
    }
}
