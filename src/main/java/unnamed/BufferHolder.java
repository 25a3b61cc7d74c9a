/*
 * Holds a LocationContext built from the three given function references plus a constant 10, next
 * to a shared Companion instance.
 */
package unnamed;

public final class BufferHolder {
    public static final BufferHolderCompanion Companion = new BufferHolderCompanion();
    public final LocationContext buffer;

    public BufferHolder(DispatchingFunctionReference t1, DispatchingFunctionReference t2, DispatchingFunctionReference t3) {
        this.buffer = new LocationContext(t1, t2, t3, 10);
    }
}
