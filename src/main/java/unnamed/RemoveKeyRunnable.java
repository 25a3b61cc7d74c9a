/*
 * Runnable that removes its key from the keys of the owner's store, cast to KeyStore. Every mode
 * value performs the same removal, and a store of another type throws ClassCastException.
 */
package unnamed;

public final class RemoveKeyRunnable implements Runnable {
    public final int mode;
    public final KeyOwner owner;
    public final String key;

    public RemoveKeyRunnable(KeyOwner owner, String key, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((KeyStore) this.owner.store).keys.remove(this.key);
                return;
            default:
                ((KeyStore) this.owner.store).keys.remove(this.key);
                return;
        }
    }
}
