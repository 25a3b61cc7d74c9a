package unnamed;

/**
 * Companion of DebugFlags: the receiver of its JSON decoder.
 */
public final class DebugFlagsSource {
    public static final DebugFlagsSource INSTANCE = new DebugFlagsSource();
}
