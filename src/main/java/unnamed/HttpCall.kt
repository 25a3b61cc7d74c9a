package unnamed

import java.io.IOException

/** One HTTP call of a client; its client's dispatcher runs it. */
open class HttpCall(@JvmField val client: Client) {
    @Volatile
    @JvmField
    var canceled = false

    /** Ends the call's exchanges, with [e] as the reason. */
    open fun noMoreExchanges(e: IOException?): IOException? = e

    open fun cancel() {
        canceled = true
    }

    /** The client a call belongs to. */
    class Client(@JvmField val dispatcher: AppSessionController)
}
