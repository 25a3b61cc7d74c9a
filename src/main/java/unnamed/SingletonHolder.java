/*
 * Lazily creates one shared SingletonHolder with double-checked locking; the volatile field lets
 * callers that skip the lock see a fully constructed object.
 */
package unnamed;

public final class SingletonHolder extends InsetsTypeIndex {

    public static final ProtoBuilderFactory defaultOptions = new ProtoBuilderFactory(0);

    public final ConsentStore store = new ConsentStore();

    public static volatile SingletonHolder instance;

    public static SingletonHolder getInstance() {

        if (instance != null) {
            return instance;
        }

        synchronized (SingletonHolder.class) {

            // Checked again under the lock so two racing threads cannot both create an instance.
            if (instance == null) {
                instance = new SingletonHolder();
            }
        }

        return instance;
    }
}
