/*
 * Holds a yt4 weakly while holding tag strongly, so the tag stays reachable after the referent is
 * collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTag extends WeakReference {

    public final Object tag;

    public WeakTag(yt4 referent, Object tag) {
        super(referent);
        this.tag = tag;
    }
}
