package unnamed;

/**
 * A merged callback class of which the commit keeps only its shared instances (Presets, and
 * ConfigPreset for VxBuffer); kind is the case each instance was built for.
 */
public final class RyBuffer {
    public final int kind;

    public RyBuffer(int kind) {
        this.kind = kind;
    }
}
