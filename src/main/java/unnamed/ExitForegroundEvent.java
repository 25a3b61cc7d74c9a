/*
 * A lifecycle event carrying the timestamp of a foreground exit, compared and hashed by that
 * timestamp alone.
 */
package unnamed;

public final class ExitForegroundEvent extends LifecycleEvent
{
    public final long timestamp;

    public ExitForegroundEvent(long timestamp)
    {
        super();
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        // The class is final, so this rejects null and every other type.
        if (!(other instanceof ExitForegroundEvent))
        {
            return false;
        }
        ExitForegroundEvent data = (ExitForegroundEvent) other;
        return timestamp == data.timestamp;
    }

    @Override
    public final int hashCode()
    {
        // Equal timestamps give equal hashes, which keeps hashCode consistent with equals.
        return Long.hashCode(timestamp);
    }

    @Override
    public final String toString()
    {
        return "ExitForeground(timestamp=" + timestamp + ")";
    }
}
