/*
 * Immutable value of five consent flags; equals, hashCode and toString each use all five flags.
 */
package unnamed;

public final class MediationGranularConsent {
    public final boolean adPersonalization;
    public final boolean adStorage;
    public final boolean adUserData;
    public final boolean analyticsStorage;
    public final boolean eea;

    /**
     * Parameter order differs from field declaration order: eea comes first and adPersonalization
     * last, the same order equals and hashCode follow.
     */
    public MediationGranularConsent(boolean eea, boolean analyticsStorage, boolean adStorage, boolean adUserData, boolean adPersonalization) {
        this.eea = eea;
        this.analyticsStorage = analyticsStorage;
        this.adStorage = adStorage;
        this.adUserData = adUserData;
        this.adPersonalization = adPersonalization;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediationGranularConsent)) {
            return false;
        }
        MediationGranularConsent mediationGranularConsent = (MediationGranularConsent) other;
        // Two instances are equal only when every flag matches. Because the class is final, the
        // instanceof check stays symmetric.
        return this.eea == mediationGranularConsent.eea && this.analyticsStorage == mediationGranularConsent.analyticsStorage && this.adStorage == mediationGranularConsent.adStorage && this.adUserData == mediationGranularConsent.adUserData && this.adPersonalization == mediationGranularConsent.adPersonalization;
    }

    @Override
    public final int hashCode() {
        // Folds the flags with multiplier 31 in constructor order, where Boolean.hashCode gives
        // 1231 for true and 1237 for false; int overflow wraps.
        return ((((Boolean.hashCode(this.eea) * 31 + Boolean.hashCode(this.analyticsStorage)) * 31 + Boolean.hashCode(this.adStorage)) * 31 + Boolean.hashCode(this.adUserData)) * 31) + Boolean.hashCode(this.adPersonalization);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MediationGranularConsent(eea=");
        builder.append(this.eea);
        builder.append(", analyticsStorage=");
        builder.append(this.analyticsStorage);
        builder.append(", adStorage=");
        // The remaining labels and flags go to CodeTable helpers, with ")" passed as the closing
        // text.
        CodeTable.appendPair(builder, this.adStorage, ", adUserData=", this.adUserData, ", adPersonalization=");
        return CodeTable.appendLast(builder, this.adPersonalization, ")");
    }
}
