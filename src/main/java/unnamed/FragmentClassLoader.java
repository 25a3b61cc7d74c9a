/*
 * Loads classes by name for fragment creation and caches each result per class loader, so a given
 * name is resolved through Class.forName only once per loader. instantiateClass wraps load
 * failures in IllegalCardTypeException with a message that names the class.
 */
package unnamed;

public final class FragmentClassLoader {
    /**
     * Static two-level cache shared by all instances: each class loader maps to its own map from
     * class name to Class.
     */
    public static final SmallArrayMap cache = new SmallArrayMap(0);
    public final androidx.fragment.app.x host;

    public FragmentClassLoader(androidx.fragment.app.x host) {
        this.host = host;
    }

    public static Class loadFragmentClass(ClassLoader classLoader, String className) throws ClassNotFoundException {
        SmallArrayMap cache = FragmentClassLoader.cache;
        SmallArrayMap fragments = (SmallArrayMap) cache.get(classLoader);
        if (fragments == null) {
            fragments = new SmallArrayMap(0);
            cache.put(classLoader, fragments);
        }
        Class clazz = (Class) fragments.get(className);
        if (clazz == null) {
            // initialize is false, so this lookup does not run the class's static initializers.
            // Only successful loads are cached; a failing name is looked up again on the next
            // call.
            Class cls2 = Class.forName(className, false, classLoader);
            fragments.put(className, cls2);
            return cls2;
        }
        return clazz;
    }

    public static Class instantiateClass(ClassLoader classLoader, String className) {
        try {
            return FragmentClassLoader.loadFragmentClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            throw new IllegalCardTypeException(StringFormat.join("Unable to instantiate fragment ", className, ": make sure class name exists"), e);
        }
        catch (ClassCastException e2) {
            throw new IllegalCardTypeException(StringFormat.join("Unable to instantiate fragment ", className, ": make sure class is a valid subclass of Fragment"), e2);
        }
    }
}
