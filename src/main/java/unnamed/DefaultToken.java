package unnamed;

/**
 * The marker value standing for "no value given, use the default".
 */
public final class DefaultToken {
}
