package unnamed;

/**
 * The span set over one emoji in a text: the metadata entry of the emoji it stands for.
 */
public final class SpanDelegate {
    public final EmojiMetadataEntry entry;

    public SpanDelegate(EmojiMetadataEntry entry) {
        this.entry = entry;
    }
}
