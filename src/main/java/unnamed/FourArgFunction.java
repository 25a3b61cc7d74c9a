package unnamed;

/**
 * Untyped four-argument callback. Arguments and result are plain Objects, so callers must cast.
 */
public interface FourArgFunction extends FunctionMarker {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
