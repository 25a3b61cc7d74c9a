package unnamed

/** Runs the controller's migrations (kind 12), then reads the migrated state under the lock. */
class MigrationBlock(@JvmField val dataStore: DataStoreImpl, @JvmField val owner: AppSessionController, @JvmField val continuation: Any?) {
    suspend fun invoke(): Any? {
        for (migration in owner.tertiary as List<*>) {
            (migration as? suspend () -> Unit)?.invoke()
        }
        return DataStoreImpl.readState(dataStore, true)
    }
}
