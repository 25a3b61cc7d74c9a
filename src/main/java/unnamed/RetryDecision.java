/*
 * A stateless value with no fields. Every RetryDecision equals every other, the hash code comes
 * from the class name, and toString gives "Retry".
 */
package unnamed;

public final class RetryDecision extends h33 {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two RetryDecision instances compare equal, matching the hash code below, which is
        // the same for all of them.
        return obj != null && getClass() == obj.getClass();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return RetryDecision.class.getName().hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Retry";
    }
}
