package unnamed

/**
 * The owner of the background and blocking worker threads; DispatchingFunction cases 0 to 2 tell
 * which kind of thread is running.
 */
interface ThreadOwner
