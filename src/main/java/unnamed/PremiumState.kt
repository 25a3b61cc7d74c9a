package unnamed

/**
 * What the premium screen shows (PremiumFragment.applyState): the subscription is active, not
 * active, or its state could not be had.
 */
sealed class PremiumState

object ActiveState : PremiumState()

object InactiveState : PremiumState()

object ErrorState : PremiumState()
