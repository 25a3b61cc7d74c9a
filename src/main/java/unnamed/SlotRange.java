/*
 * Describes a range by its start and size. The factories place new objects at the first slot past
 * the end (start + size) or at slot 0, and subclasses supply getItem. For example, start 3 and
 * size 4 place the window and the tail at slot 7.
 */
package unnamed;

public abstract class SlotRange {
    public final int start;
    public final int size;
    
    public abstract Object getItem(final int p0);
    
    public static EnumFlagField createWindow(final SlotRange slotRange, final EnumLiteEntry[] enumLiteEntries) {
        return new EnumFlagField(slotRange.start + slotRange.size, enumLiteEntries);
    }
    
    public static SlotPosition createTail(final SlotRange slotRange) {
        return new SlotPosition(slotRange.start + slotRange.size, 1);
    }
    
    public static SlotPosition createEmpty() {
        return new SlotPosition(0, 1);
    }
    
    public SlotRange(final int start, final int size) {
        this.start = start;
        this.size = size;
    }
}
