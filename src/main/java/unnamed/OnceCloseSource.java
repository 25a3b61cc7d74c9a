/*
 * Wraps a delegate source so that closing it marks a shared flag under the owner's lock, then
 * closes the delegate and commits the holder.
 */
package unnamed;

public final class OnceCloseSource extends gx1 {

    public final DiskCacheStore owner;
    public final ConsentFlag state;

    public OnceCloseSource(DiskCacheStore owner, ConsentFlag state, ck5 delegate) {
        super(delegate);
        this.owner = owner;
        this.state = state;
    }

    // Only the first close closes the delegate and commits the entry
    @Override
    public final void close() {
        DiskCacheStore owner = this.owner;
        ConsentFlag state = this.state;
        // The flag is tested and set inside the owner's monitor so concurrent closers cannot both
        // pass; the close work runs outside the lock.
        synchronized (owner) {
            if (state.closed) {
                return;
            }
            state.closed = true;
        }
        super.close();
        ((AsyncEntryHolder) state.holder).commit();
    }
}
