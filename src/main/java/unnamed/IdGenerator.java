package unnamed;

/**
 * Hands out the view ids of the consent layers (the consent SDK's ids generator, passed to the
 * layer's style provider).
 */
public interface IdGenerator {
}
