package subscription

import app.subscription.GetPackageCoroutine
import app.subscription.InitListenerSubscriptionCoroutine
import app.subscription.PackagesLoadCoroutine
import com.norsato.onsportstv.ui.subscription.ActivityPackages
import com.norsato.onsportstv.ui.subscription.SubscriptionsViewModel

// The steps ActivityPackages.onCreate runs, under the names it calls them by. Each one starts its
// own coroutine (the view model's or the activity's scope) and returns at once.

/** Requests the packages of the given type (and league, "" for all); they arrive on packagesFlow. */
fun getPackages(viewModel: SubscriptionsViewModel, type: String, leagueId: String) =
    viewModel.GetPackageCoroutine(type, leagueId)

/** Stores the name of each successfully purchased product under MYSUB. */
fun initListenerSubscription(activity: ActivityPackages) = activity.InitListenerSubscriptionCoroutine()

/** Shows each package list that arrives in the activity's list. */
fun loadPackages(activity: ActivityPackages) = activity.PackagesLoadCoroutine()
