package unnamed;

/**
 * Remembers for a serial descriptor's element whether it is required and nullable, so that an
 * absent value can be read as null.
 */
public final class DescriptorState {
    public boolean required;
}
