package unnamed;

import android.view.ViewGroup;

import java.util.NoSuchElementException;

/**
 * A view group's children, first to last. The kind is the caller's number and changes nothing.
 */
public final class ViewGroupChildren extends ReadOnlyIterator {
    public final ViewGroup group;
    public final int kind;
    public int index;

    public ViewGroupChildren(ViewGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return group.getChildAt(index++);
    }
}
