package unnamed;

/**
 * Posted on the drawer controller's handler: rebuilds the drawer list (server menu entries, live
 * match count).
 */
public final class DrawerUpdateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DrawerUpdateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((DrawerMenuController) this.target).refresh();
    }
}
