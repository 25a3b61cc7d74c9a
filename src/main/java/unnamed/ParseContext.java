package unnamed;

import java.util.ArrayList;

/**
 * The place a parse of the scan SDK's JSON has reached: the keys from the root to the value being
 * read, so that a ConfigResolutionError can name where it failed.
 */
public final class ParseContext {
    public final ArrayList path = new ArrayList();
}
