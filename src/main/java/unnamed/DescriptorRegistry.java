/*
 * Creates one shared Descriptor2 at class load from STRING, MESSAGE and
 * DefaultConfig.getDefault().
 */
package unnamed;

public abstract class DescriptorRegistry {
    public static final Descriptor2 instance;

    static {
        instance = new Descriptor2(
                FieldTypes.STRING,
                FieldTypes.MESSAGE,
                DefaultConfig.getDefault()
        );
    }
}
