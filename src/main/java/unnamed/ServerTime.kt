package unnamed

/**
 * The difference between the server's clock and the device's, in milliseconds. The live ticker
 * adds it to the device time to order and expire cheer actions by server time; it is 0 (device
 * time) while no server time is known.
 */
object ServerTime {
    @JvmField
    var serverTimeOffset: Long = 0L
}
