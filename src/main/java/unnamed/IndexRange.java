/*
 * Mutable holder for a start index and an end index.
 */
package unnamed;

public final class IndexRange extends ValueBase {
    public int start;
    public int end;
}
