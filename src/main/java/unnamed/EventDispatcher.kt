package unnamed

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus (EventBus): screens register for events, other parts post them.
 */
object EventDispatcher {
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()
}

/**
 * The event bus of the main thread's screens.
 */
fun mainEvents(): EventBus = EventDispatcher.getDefault()
