/*
 * Immutable value naming a topic by taxonomy version, model version and topic code. equals
 * requires all three to match, and hashCode combines the same three fields, so equal ids hash
 * alike and can serve as hash keys.
 */
package unnamed;

public final class TopicId {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public TopicId(long j, long j2, int i) {
        this.taxonomyVersion = j;
        this.modelVersion = j2;
        this.topicCode = i;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicId)) {
            return false;
        }
        TopicId topicId = (TopicId) o;
        return this.taxonomyVersion == topicId.taxonomyVersion && this.modelVersion == topicId.modelVersion && this.topicCode == topicId.topicCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.topicCode) + Strings.mixHash(Long.hashCode(this.taxonomyVersion) * 31, 31, this.modelVersion);
    }

    @Override
    public final String toString() {
        // The text is built in the order taxonomy version, model version, topic code. It is then
        // passed to the helper calls with the "Topic { " prefix and the " }" suffix.
        StringBuilder sb = new StringBuilder("TaxonomyVersion=");
        sb.append(this.taxonomyVersion);
        sb.append(", ModelVersion=");
        sb.append(this.modelVersion);
        sb.append(", TopicCode=");
        return StringFormat.concat("Topic { ", MathUtils.buildWith(sb, this.topicCode, " }"));
    }
}
