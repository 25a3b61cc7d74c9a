/*
 * Base for iterators that forbid removal, since remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator
{
    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }
}
