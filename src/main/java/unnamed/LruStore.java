package unnamed;

import java.util.LinkedHashMap;

/**
 * Holds a map kept in access order, so the least recently used entries come first.
 */
public final class LruStore {
  /**
   * The third argument true selects access order, so each get moves its entry to the end.
   */
  public final LinkedHashMap entries = new LinkedHashMap<>(0, 0.75f, true);
}
