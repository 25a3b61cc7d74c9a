package unnamed;

/**
 * The configuration check registered for {@link ConfigChecker}; as a provider it hands out itself.
 */
public final class ConfigCheckerImpl implements ConfigChecker, ValueFactory {
    @Override
    public Object get() {
        return this;
    }
}
