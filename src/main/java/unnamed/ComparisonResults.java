/*
 * Turns integer comparison signs into ComparisonStep constants, so each compare method reduces to
 * a sign and then to LESS, GREATER or, for zero, ACTIVE.
 */
package unnamed;

public final class ComparisonResults extends ComparisonStep {
    public static ComparisonStep fromSign(int i) {
        return i < 0 ? ComparisonStep.LESS : i > 0 ? ComparisonStep.GREATER : ComparisonStep.ACTIVE;
    }

    @Override
    public final int result() {
        return 0;
    }

    @Override
    public final ComparisonStep compare(int left, int right) {
        return fromSign(Integer.compare(left, right));
    }

    @Override
    public final ComparisonStep compare(Object left, Object right, ValueOrdering ordering) {
        return fromSign(ordering.compare(left, right));
    }

    @Override
    public final ComparisonStep compareFalseFirst(boolean left, boolean right) {
        return fromSign(Boolean.compare(left, right));
    }

    /**
     * Swaps the arguments so true ranks first: compareTrueFirst(true, false) computes
     * Boolean.compare(false, true), which is negative, giving LESS.
     */
    @Override
    public final ComparisonStep compareTrueFirst(boolean left, boolean right) {
        return fromSign(Boolean.compare(right, left));
    }
}
