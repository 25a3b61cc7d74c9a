/*
 * Read-only list view over a shared element array. It exposes length entries taken from every
 * second slot starting at offset, and it marks itself as a partial view.
 */
package unnamed;

import java.util.Objects;

public final class SubArrayList extends BaseImmutableList {
    public final transient int offset;

    public final transient int length;

    public SubArrayList(final Object[] elements, final int offset, final int length) {
        super();
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(final int index) {
        // The index is checked against length, not the array size, so only 0 to length minus 1 are
        // valid.
        Dispatcher2.checkElementIndex(index, this.length);
        // Only every second slot, starting at offset, belongs to this view
        final Object element = this.elements[index * 2 + offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    public final transient Object[] elements;

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
