package unnamed

/**
 * Told why a purchase failed.
 */
fun interface ViewModelErrorCallback {
    operator fun invoke(errorType: PurchaseErrorType)
}
