package unnamed;

/**
 * Converts one ContextValue into another ContextValue of the same type.
 */
public interface Converter2 {
    ContextValue convert(ContextValue value);
}
