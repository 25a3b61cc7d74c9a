package unnamed;

/**
 * The shared component a registrar's default factory makes; DEFAULT is the one made with the
 * registrar.
 */
public final class SharedComponent {
    public static final SharedComponent DEFAULT = new SharedComponent();
}
