package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/** A call run on the dispatcher's executor; [callsPerHost] is shared by all calls to one host. */
abstract class AsyncCall(@JvmField val call: HttpCall, @JvmField val responseCallback: Callback) : Runnable {
    @JvmField
    var callsPerHost = AtomicInteger(0)

    /** Told when the call fails. */
    fun interface Callback {
        fun onFailure(e: IOException)
    }
}
