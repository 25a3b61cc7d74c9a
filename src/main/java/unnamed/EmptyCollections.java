/*
 * EMPTY_LIST and INSTANCE alias EMPTY, the shared immutable list from Collections.emptyList();
 * adding to it throws.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty, read-only list.
 */
public final class EmptyCollections {
    public static final List EMPTY = Collections.emptyList();
    public static final List EMPTY_LIST = EMPTY;
    public static final List INSTANCE = EMPTY;

    private EmptyCollections() {
    }
}
