package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The time windows of the live streams the start page can embed; the stream header shows only
 * while one of them holds the current time.
 */
public final class ListStore {
    public static final List<StreamWindow> entries = new ArrayList<>();

    /** One stream, from start to end (epoch milliseconds). */
    public static final class StreamWindow {
        public Object start;
        public Object end;
    }
}
