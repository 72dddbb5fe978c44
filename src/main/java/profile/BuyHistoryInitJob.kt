package profile

/**
 * Suspends while the history flow is collected; each emission goes to BuyHistoryCollector.
 */
suspend fun FragmentPacBuyHistory.runBuyHistoryInitJob() {
    viewModel.historyFlow.collect(BuyHistoryCollector(this))
}
