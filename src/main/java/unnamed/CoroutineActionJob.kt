/*
 * Runs one of two suspending jobs chosen by kind. Kind 0 collects the UI change signals from an
 * EventPipeline's flow. Any other kind fetches remote config, saves a success as the current
 * config while holding the storage lock, and then launches a follow-up block.
 */
package unnamed

class CoroutineActionJob(private val owner: Any, private val delayMillis: Long, private val kind: Int) : suspend (TaskScope) -> Any? {
    override  suspend  fun invoke(scope: TaskScope) : Any? {
        return when (kind) {
            0 ->{
                val ut =  owner as EventPipeline
                ut.logger.debug ( "Starting UI change signal collection for dead click detection" )
                ut.amplitude.uiChangeSignals.flow.collect( UiChangeCollector() )
            }
            else -> {
                val ut =  owner as RemoteConfigStorage
                val onEach: FetchResult = RemoteConfigStorage.fetch( ut, delayMillis  )
                if (onEach is FetchSuccess) {
                    synchronized(ut.lock) {
                        ut.currentConfig = onEach
                    }
                    ToastUtils.launch(ut.scope, null, null, SuspendBlock(ut, onEach, null, 12), 3)
                }
                // A result that is not a FetchSuccess is still returned, but currentConfig keeps
                // its old value.
                return onEach
            }
        }
    }

}
