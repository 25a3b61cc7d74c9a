package unnamed

/**
 * Error handler that ignores the failure and runs [SuspendTask.run] on [task].
 */
internal fun runOnError(task: SuspendTask): suspend (FlowSink, Throwable) -> Unit = { _, _ ->
	SuspendTask.run(task)
}

/**
 * Step that ignores the flag and returns the result of [StateHolder.resolve] for the holder.
 */
internal val resolveStep: suspend (StateHolder, Boolean) -> Any? = { holder, _ ->
	StateHolder.resolve(holder)
}
