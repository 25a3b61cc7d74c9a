package unnamed

/**
 * One cheer (count 1) or withdrawal (count -1) the user gave a ticker entry, at a server time in
 * ms. Stored per match as "id|count|time" until the ticker counts include it.
 */
data class CheerAction(val id: String, val count: Int, val time: Long) {
    fun encode(): String = "$id|$count|$time"
}
