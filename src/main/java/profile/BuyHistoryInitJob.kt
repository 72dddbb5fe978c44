/*
 * Suspends while feeding every purchaseHistory emission to a BuyHistoryCollector bound to this
 * fragment.
 */
package profile

suspend fun PacBuyHistoryFragment.runBuyHistoryInitJob() {
    viewModel.purchaseHistory.collect(BuyHistoryCollector(this))
}
