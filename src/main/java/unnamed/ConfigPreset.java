/*
 * Declares a final context element that adds one shared static VxBuffer.
 */
package unnamed;

public final class ConfigPreset extends ContextElementBase {
    public static final VxBuffer largeVxPreset = new VxBuffer(8);

    public ConfigPreset(BufferHost host) {
        super(host);
    }
}
