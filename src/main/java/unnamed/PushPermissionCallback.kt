package unnamed

/** Told whether the user allows notifications. */
interface PushPermissionCallback {
    fun onPermissionGiven()

    fun onPermissionDenied()
}
