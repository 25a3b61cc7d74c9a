/*
 * Tracks whether the device has a usable default network. startListening and stopListening
 * register and unregister a NetworkStateCallback built around this object. networkState combines
 * the connectivity manager with the isNetworkAvailable flag through NetworkStateResolver.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

class NetworkLiveData(context: Context, defaultCallback: DialogCallback) : NetworkTracker(context, defaultCallback) {
    val connectivityManager: ConnectivityManager
    val networkCallback: NetworkStateCallback
    val lock = Any()
    /**
     * Volatile so that a write from any thread is seen at once by readers of networkState.
     */
    @Volatile
    var isNetworkAvailable: Boolean = false

    init {
        connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = NetworkStateCallback(this)
    }

    override val networkState: Boolean?
        get() = NetworkStateResolver.resolve(connectivityManager, isNetworkAvailable)

    /**
     * A missing network-state permission raises SecurityException. Both it and
     * IllegalArgumentException are caught, so a failure only means listening does not start.
     */
    override fun startListening() {
        try {
            LogHelper.get()
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: SecurityException) {
            LogHelper.get()
        } catch (e: IllegalArgumentException) {
            LogHelper.get()
        }

    }

    /**
     * Unregistering a callback that was never registered throws IllegalArgumentException, which is
     * caught. This makes the call usable even after a failed startListening.
     */
    override fun stopListening() {
        try {
            LogHelper.get()
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: SecurityException) {
            LogHelper.get()
        } catch (e: IllegalArgumentException) {
            LogHelper.get()
        }

    }
}
