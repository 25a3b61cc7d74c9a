/*
 * Holds a consent template's id and version as a value object whose constructor rejects null for
 * both fields, so equals, hashCode and toString can read them without null checks.
 */
package unnamed;

public final class BasicConsentTemplate {
    public final String templateId;
    public final String version;

    public BasicConsentTemplate(String templateId, String version) {
        Checks.checkNotNullParameter(templateId, "templateId");
        Checks.checkNotNullParameter(version, "version");
        this.templateId = templateId;
        this.version = version;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BasicConsentTemplate)) {
            return false;
        }
        return Checks.areEqual(this.templateId, ((BasicConsentTemplate) o).templateId) && Checks.areEqual(this.version, ((BasicConsentTemplate) o).version);
    }

    public final int hashCode() {
        // The id is weighted by 31 so swapped values give different hashes: id hash 1 and version
        // hash 2 give 33, while the reverse gives 32.
        return this.version.hashCode() + this.templateId.hashCode() * 31;
    }

    public final String toString() {
        return StringConcat.appendToString(new StringBuilder(), "BasicConsentTemplate(templateId=", this.templateId, ", version=", this.version) + ")";
    }
}
