package unnamed;

/**
 * A float property of an object that a spring motion drives.
 */
public abstract class ViewProperty {
    public final String name;

    public ViewProperty(String name) {
        this.name = name;
    }

    public abstract float getValue(Object object);

    public abstract void setValue(Object object, float value);
}
