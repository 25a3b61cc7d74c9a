/*
 * Mutable holder of three string fields, all null until assigned.
 */
package unnamed;

public final class StringTriple {
    public String first;
    public String second;
    public String third;
}
