/*
 * Decodes an enum-valued field packed into an int of flags: the constructor sizes the bit slot
 * from the number of entries, and get cuts those bits out of a flags word and returns the entry
 * whose id matches.
 */
package unnamed;

public final class EnumFlagField extends SlotRange {
    public final EnumLiteEntry[] entries;

    public EnumFlagField(int start, EnumLiteEntry[] entries) {
        super(start, bitWidth(entries));
        this.entries = entries;
    }

    private static int bitWidth(EnumLiteEntry[] entries) {
        if (entries == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        }
        // Width is the bit length of the highest index, so 5 entries give maxValue 4 (binary 100),
        // found at bit 2, and a width of 3.
        int maxValue = entries.length - 1;
        if (maxValue == 0) {
            return 1;
        }
        int i = 31;
        while (true) {
            if (i < 0) {
                throw new IllegalStateException("Empty enum: " + entries.getClass());
            }
            if ((maxValue & (1 << i)) != 0) {
                return i + 1;
            }
            i--;
        }
    }

    @Override
    public final Object get(int i) {
        // The mask is shifted to start before and-ing, and the result shifted back, e.g. start 3,
        // size 2, flags 24 gives (24 & 24) >> 3 = 3.
        final int value = (i & ((1 << this.size) - 1) << this.start) >> this.start;
        for (EnumLiteEntry enumLiteEntry : this.entries) {
            if (enumLiteEntry.getId() == value) {
                return enumLiteEntry;
            }
        }
        // No entry carries the decoded id.
        return null;
    }
}
