/*
 * Pairs a state source with a small object pool that keeps at most three released instances.
 */
package unnamed;

import androidx.core.util.Pools;

public final class StateHolder {
    public final StateSource host;
    public final Pools.SimplePool pool;

    public StateHolder(StateSource host) {
        super();
        this.host = host;
        this.pool = new Pools.SimplePool(3);
    }

}
