package unnamed

import kotlinx.coroutines.delay

// Waits for the configured interval, dispatches and always clears the scheduled flag afterwards.
internal suspend fun runScheduledDispatch(dispatcher: EventDispatcher) {
    try {
        // Runs inside the try, so a cancellation during the wait still resets the flag.
        delay(dispatcher.settings.intervalMillis)
        dispatcher.dispatch()
    } finally {
        // Also runs after an exception from dispatch(), so a failed run does not block later
        // scheduling.
        dispatcher.scheduled.set(false)
    }
}

// Takes the next event, if any, and hands it to the destination's pipeline.
internal suspend fun forwardNextEvent(dispatcher: EventDispatcher): Unit? {
    // Throws if eventQueue is null; a null event returns null so the caller knows the queue is
    // empty.
    val event = dispatcher.eventQueue!!.nextEvent() ?: return null
    dispatcher.destination.pipeline.messages.enqueue(PipelineMessage(PipelineMessageType.EVENT, event))
    return Unit
}
