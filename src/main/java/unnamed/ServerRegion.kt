package unnamed

/**
 * The region of the analytics server.
 */
enum class ServerRegion {
    US,
    EU
}
