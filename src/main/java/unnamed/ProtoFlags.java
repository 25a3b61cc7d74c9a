package unnamed;

/**
 * The flags of a serialized annotation argument value: bit 0 marks an unsigned number.
 */
public final class ProtoFlags {
    public static final Flag unsignedFlag = new Flag(0);

    public static final class Flag {
        public final int bit;

        public Flag(int bit) {
            this.bit = bit;
        }

        public boolean get(int flags) {
            return (flags & (1 << bit)) != 0;
        }
    }
}
