package unnamed

import android.net.ConnectivityManager
import android.net.Network
import com.amplitude.android.utilities.AndroidNetworkListener.NetworkChangeCallback as NetworkStateListener
import java.lang.ref.WeakReference

/**
 * A registered network callback that tells its listener when a network comes or goes. The
 * listener is held weakly; registrations whose listener is gone are dropped on the next register.
 */
class NetworkCallbackRegistry(listener: NetworkStateListener, @JvmField val connectivityManager: ConnectivityManager) :
    ConnectivityManager.NetworkCallback() {
    @JvmField
    val listenerRef = WeakReference(listener)

    override fun onAvailable(network: Network) {
        listenerRef.get()?.onNetworkAvailable()
    }

    override fun onLost(network: Network) {
        listenerRef.get()?.onNetworkUnavailable()
    }

    companion object {
        @JvmField
        val registrations: MutableList<NetworkCallbackRegistry> = java.util.concurrent.CopyOnWriteArrayList()
    }
}
