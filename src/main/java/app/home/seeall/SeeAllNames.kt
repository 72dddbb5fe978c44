package app.home.seeall

/** The block grid under the name the load coroutine uses: ChildThumbVerticalFragment. */
typealias ChildThumbVerticalSeeAll = ChildThumbVerticalFragment

/**
 * The load coroutine of ChildThumbVerticalFragment as the Java fragment hands it to launch: it runs
 * SeeAllLoadCoroutine(fragment). The last parameter is the completion compiled coroutine lambdas
 * take, always null here.
 */
class SeeAllLoadCoroutine(
    private val fragment: ChildThumbVerticalFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SeeAllLoadCoroutine(fragment)
}
