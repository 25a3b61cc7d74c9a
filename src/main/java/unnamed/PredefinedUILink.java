/*
 * Describes a link with a label, an optional URL, a link type and an event type, compared by value
 * over all four fields.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PredefinedUILink {
    @NotNull
    public final String label;
    @Nullable
    public final String url;
    public final LinkType linkType;
    public final EventType eventType;

    public PredefinedUILink(@NotNull String label, @Nullable String url, LinkType linkType, EventType eventType) {
        super();
        this.label = label;
        this.url = url;
        this.linkType = linkType;
        this.eventType = eventType;
    }

    /**
     * A blank label always makes the link invalid; a missing or blank URL does so only when the
     * type is URL. For example, a non-URL link with a label and a null URL is valid.
     */
    public final boolean isInvalid() {
        boolean invalid = CharSequenceExt.isBlank(this.label)
                || (this.linkType == LinkType.URL
                        && (this.url == null || CharSequenceExt.isBlank(this.url)));

        return invalid;
    }

    @NotNull
    public static final PredefinedUILinkCompanion Companion = new PredefinedUILinkCompanion();

    @NotNull
    @Override
    public String toString() {
        return "PredefinedUILink(label=" + this.label + ", url=" + this.url + ", linkType=" + this.linkType + ", eventType=" + this.eventType + ")";
    }

    @Override
    public int hashCode() {
        int result = this.label.hashCode();
        // Each field is folded in as hash times 31 plus the next hash; a null URL counts as 0,
        // while link type and event type are read without a null check and must be set.
        int hash = ((result * 31 + (this.url == null ? 0 : this.url.hashCode())) * 31 + this.linkType.hashCode()) * 31 + this.eventType.hashCode();
        return hash;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof PredefinedUILink) {
                PredefinedUILink link = (PredefinedUILink) other;
                // The two enum-typed fields are compared by identity, which matches equality for
                // enum constants.
                if (Objects.equals(this.label, link.label) && Objects.equals(this.url, link.url) && this.linkType == link.linkType && this.eventType == link.eventType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
