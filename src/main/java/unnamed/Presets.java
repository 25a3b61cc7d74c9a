/*
 * Holds seven shared static instances, each built with argument 5; the class is abstract and
 * cannot be instantiated directly.
 */
package unnamed;

public abstract class Presets {
    public static final TypedCallback hxPreset = new TypedCallback(5);
    public static final ConverterProvider lxPreset = new ConverterProvider(5);
    public static final TaskCompleteListener uxPreset = new TaskCompleteListener(5);
    /**
     * Built with 5, unlike ConfigPreset.largeVxPreset, which uses 8.
     */
    public static final VxBuffer vxPreset = new VxBuffer(5);
    public static final NyBuffer nyPreset = new NyBuffer(5);
    public static final PyBuffer pyPreset = new PyBuffer(5);
    public static final RyBuffer ryPreset = new RyBuffer(5);
}
