package unnamed;

/**
 * The steps that bring a TCF consent model in line with the vendor list before it is encoded
 * (ConfigDecoder cases 3 and 4 are its steps for versions 1 and 2).
 */
public final class ConsentTransformer {
    public static final ConsentTransformer INSTANCE = new ConsentTransformer();

    private ConsentTransformer() {
    }
}
