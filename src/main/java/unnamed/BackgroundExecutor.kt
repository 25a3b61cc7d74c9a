package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The executor for background work; also the qualifier its executor is registered under.
 */
object BackgroundExecutor : Executor {
    private val executor = Executors.newCachedThreadPool()

    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}
