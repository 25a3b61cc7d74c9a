/*
 * Immutable name and SettleState pair, built value-first; EMPTY holds null for both.
 */
package unnamed;

public final class NamedValue {
    public static final NamedValue EMPTY = new NamedValue(null, null);
    public final String name;
    public final SettleState value;

    public NamedValue(SettleState settleState, String str) {
        this.name = str;
        this.value = settleState;
    }
}
