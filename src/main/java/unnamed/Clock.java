/*
 * Supplies the current system time in milliseconds as a TimeStamp.
 */
package unnamed;

public final class Clock {

    public static final Clock INSTANCE = new Clock();

    public final TimeStamp now() {
        return new TimeStamp(System.currentTimeMillis());
    }
}
