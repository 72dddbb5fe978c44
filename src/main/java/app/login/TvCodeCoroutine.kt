/*
 * Collects the view model's tvCodeResult into a TvCodeCollector and suspends the caller while
 * collection runs.
 */
package app.login

suspend fun LoginByAppFragment.tvCodeCoroutine() {
    viewModel
        .value
        .tvCodeResult
        .collect(
            TvCodeCollector(
                this
            )
        )
}
