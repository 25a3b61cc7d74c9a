package unnamed

/**
 * Told the new state of an exempt action's switch.
 */
class ExemptToggle(@JvmField val onToggle: (Boolean) -> Unit)
