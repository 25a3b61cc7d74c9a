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

    /**
     * The raw answer as a parsed response: an error response for a status outside 2xx, no body for
     * 204 and 205, else the body as text.
     */
    open fun parseResponse(rawResponse: okhttp3.Response): retrofit2.Response<*> {
        val body = rawResponse.body()!!
        val code = rawResponse.code()
        if (code < 200 || code >= 300) {
            return retrofit2.Response.error<Any>(okhttp3.ResponseBody.create(body.contentType(), body.bytes()), rawResponse)
        }
        if (code == 204 || code == 205) {
            body.close()
            return retrofit2.Response.success<Any?>(null, rawResponse)
        }
        return retrofit2.Response.success(body.string(), rawResponse)
    }

    /** The client a call belongs to. */
    class Client(@JvmField val dispatcher: AppSessionController)
}
