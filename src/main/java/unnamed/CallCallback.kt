package unnamed

/**
 * Told how an HTTP call ended: its parsed answer, or the failure.
 */
interface CallCallback {
    fun onResponse(call: HttpCall, response: retrofit2.Response<*>)
    fun onFailure(call: HttpCall, t: Throwable)
}
