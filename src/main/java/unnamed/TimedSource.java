/*
 * Abstract source of timed events that takes a handler and reports a timestamp and a Source.
 */
package unnamed;

public abstract class TimedSource {

    public abstract void setHandler(TimeEventHandler handler);

    public abstract long getStamp();

    public abstract Source getSource();
}
