/*
 * A stateless singleton; the private constructor makes INSTANCE the only object.
 */
package unnamed;

/** Records taps on views. */
public final class ElementInteractionOption {
    public static final ElementInteractionOption INSTANCE = new ElementInteractionOption();

    private ElementInteractionOption() {
    }
}
