/*
 * Immutable pair of a provider id and a consent flag, compared by value so that equal decisions
 * collapse in hash-based sets and maps.
 */
package unnamed;

public final class AdTechDecision {
    public final boolean consent;
    public final int providerId;

    public AdTechDecision(int providerId, boolean consent) {
        this.providerId = providerId;
        this.consent = consent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdTechDecision)) {
            return false;
        }
        AdTechDecision adTechDecision = (AdTechDecision) obj;
        return this.providerId == adTechDecision.providerId && this.consent == adTechDecision.consent;
    }

    @Override
    public final int hashCode() {
        // Example: id 3 with consent true gives 1231 + 3 * 31 = 1324, while the same id with false
        // gives 1237 + 93 = 1330.
        return Boolean.hashCode(this.consent) + (Integer.hashCode(this.providerId) * 31);
    }

    @Override
    public final String toString() {
        return "AdTechProviderDecision(id=" + this.providerId + ", consent=" + this.consent + ")";
    }
}
