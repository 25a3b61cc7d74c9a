package unnamed

import android.content.Context

/**
 * How a database helper is made: the database's name (null for one in memory), where it lives,
 * what is told when it is created or upgraded, and whether write-ahead logging is on.
 */
class DatabaseHelperConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: DatabaseOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean
) {
    @JvmField
    var writeAheadLoggingEnabled = false
}
