package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens a database file and tells its callback when the schema is created or upgraded; the
 * reference keeps the database last opened. A database that cannot be opened is deleted and made
 * anew when data loss on recovery is allowed.
 */
class DatabaseOpenHelper(
    context: Context,
    name: String?,
    @JvmField val reference: DatabaseRef,
    @JvmField val callback: Callback,
    @JvmField val allowDataLossOnRecovery: Boolean
) : SQLiteOpenHelper(context, name, null, callback.version) {
    private val appContext = context.applicationContext
    private val databaseName = name

    /**
     * What a database's schema version is and how it is made and changed.
     */
    abstract class Callback(@JvmField val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)
        abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
        open fun onOpen(db: SQLiteDatabase) {
        }
    }

    /**
     * The database a helper opened last.
     */
    class DatabaseRef {
        @JvmField
        var database: SQLiteDatabase? = null
    }

    override fun onCreate(db: SQLiteDatabase) {
        reference.database = db
        callback.onCreate(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        reference.database = db
        callback.onUpgrade(db, oldVersion, newVersion)
    }

    override fun onOpen(db: SQLiteDatabase) {
        reference.database = db
        callback.onOpen(db)
    }

    override fun getWritableDatabase(): SQLiteDatabase = try {
        super.getWritableDatabase()
    } catch (e: android.database.sqlite.SQLiteException) {
        if (!allowDataLossOnRecovery || databaseName == null) {
            throw e
        }
        appContext.deleteDatabase(databaseName)
        super.getWritableDatabase()
    }
}
