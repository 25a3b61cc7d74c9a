/*
 * Holds a payload with an integer priority and a flag, ordered ascending by priority; compareTo
 * subtracts priorities after casting its argument to RankedItem.
 */
package unnamed;

public final class RankedItem implements Comparable {
  public final Payload payload;
  public final int priority;
  public final boolean flagged;

  public RankedItem(int priority, Payload payload, boolean flagged) {
    this.priority = priority;
    this.payload = payload;
    this.flagged = flagged;
  }

  @Override public int compareTo(Object other) {
    return this.priority - ((RankedItem) other).priority;
  }
}
