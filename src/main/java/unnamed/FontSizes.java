/*
 * Holds four font sizes as a value type, with equality, hashing and text built from all four in
 * title, body, small, tiny order.
 */
package unnamed;

public final class FontSizes {
    public static final FontSizesCompanion Companion = new FontSizesCompanion();
    public final float body;
    public final float small;
    public final float title;
    public final float tiny;

    public FontSizes(float title, float body, float small, float tiny) {
        this.title = title;
        this.body = body;
        this.small = small;
        this.tiny = tiny;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontSizes)) {
            return false;
        }
        FontSizes fontSizes = (FontSizes) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.title, fontSizes.title) != 0) {
            return false;
        }
        if (Float.compare(this.body, fontSizes.body) != 0) {
            return false;
        }
        if (Float.compare(this.small, fontSizes.small) != 0) {
            return false;
        }
        return Float.compare(this.tiny, fontSizes.tiny) == 0;
    }

    public final int hashCode() {
        // A 31-multiplier chain in field order: ((title*31 + body)*31 + small)*31 + tiny, each
        // term being the field's Float.hashCode.
        return Float.hashCode(this.tiny) + ((Float.hashCode(this.small) + ((Float.hashCode(this.body) + (Float.hashCode(this.title) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "UCFontSize(title=" + this.title + ", body=" + this.body + ", small=" + this.small + ", tiny=" + this.tiny + ")";
    }
}
