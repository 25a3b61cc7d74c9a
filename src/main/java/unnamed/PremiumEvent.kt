package unnamed

/**
 * What the premium screen is told once (PremiumFragment.handleEvent, shown by CodedRunnable kind
 * 8): a login is needed, the result of a restore, or why a purchase failed.
 */
sealed interface PremiumEvent

enum class PremiumScreenEvent : PremiumEvent {
    LOGIN_REQUIRED
}

object RestoreFoundResult : PremiumEvent

object RestoreNothingFoundResult : PremiumEvent

class PurchaseErrorResult(@JvmField val errorType: PurchaseErrorType) : PremiumEvent

/**
 * Why a purchase failed; the order is the order of the messages CodedRunnable shows.
 */
enum class PurchaseErrorType {
    NETWORK,
    STORE_PROBLEM,
    NOT_ALLOWED,
    PURCHASE_INVALID,
    MISSING_RECEIPT,
    RECEIPT_ALREADY_IN_USE,
    CONFIGURATION,
    PAYMENT_PENDING,
    GENERIC
}
