package unnamed;

/**
 * The player's internal side that sends QueuedMessages on to their targets' threads (as
 * StubRunnable kind 18).
 */
public final class MessageDispatcher {
}
