package unnamed;

/**
 * Companion of BlockingResult: the receiver of its JSON decoder.
 */
public final class BlockingSource {
    public static final BlockingSource INSTANCE = new BlockingSource();
}
