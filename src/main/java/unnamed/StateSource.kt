package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A database's state: the scope its work runs in and the connection it holds; reset forgets the
 * state kept for the open database.
 */
interface StateSource {
    val coroutineScope: CoroutineScope
    val connectionManager: ConnectionHolder
    fun reset()
}

/**
 * Holds a database's connection.
 */
interface ConnectionHolder {
    val connection: java.io.Closeable?
}
