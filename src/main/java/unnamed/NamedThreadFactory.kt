package unnamed

import java.util.concurrent.ThreadFactory

/** Threads named [name], daemon or not. */
class NamedThreadFactory(private val name: String, private val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).also { it.isDaemon = daemon }
}
