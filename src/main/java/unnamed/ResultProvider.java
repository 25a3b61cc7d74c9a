package unnamed;

/**
 * Hears each emoji found in a text (its range and metadata entry) and answers whether to go on;
 * getResult gives what the walk made of the text.
 */
public interface ResultProvider {
    boolean applySpan(CharSequence cs, int start, int end, EmojiMetadataEntry type);

    Object getResult();
}
