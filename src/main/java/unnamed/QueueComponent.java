package unnamed;

/**
 * The component built for the per-thread queue.
 */
public final class QueueComponent {
}
