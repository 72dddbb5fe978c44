/*
 * Reports connectivity changes from the CONNECTIVITY_ACTION broadcast. onBroadcastReceived reads
 * the active network state through NetworkUtils and passes it to setState, while readNetworkState
 * returns the same reading on demand, so both paths share one source of truth.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.logging.Logger
import app.tasks.NetworkCallback

internal class NetworkStateMonitor(
	context: Context,
	callback: NetworkCallback
) : NetworkBroadcastReceiver(context, callback) {

	/**
	 * Obtained from appContext, which the base receiver provides.
	 */
	private val connectivityManager =
		appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

	override fun readNetworkState(): Any? {
		return NetworkUtils.getActiveNetworkState(connectivityManager)
	}

	override fun onBroadcastReceived(intent: Intent) {
		// Broadcasts with any other action are ignored.
		if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
			Logger.get().debug(NetworkUtils.TAG, "Network broadcast received")
			val network = NetworkUtils.getActiveNetworkState(connectivityManager)
			setState(network)
		}
	}

	override fun createIntentFilter(): IntentFilter {
		return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
	}
}
