// Stand-in for the Prebid Mobile SDK's creative factory (not rebuilt): g is its timeout state, d the
// listener told when making the creative failed. See README "Stand-ins (stubs/)".
package org.prebid.mobile.rendering.loading;

import org.prebid.mobile.api.exceptions.AdException;

public final class CreativeFactory {
    public TimeoutState g = TimeoutState.PENDING;
    public final Listener d;

    public CreativeFactory(Listener listener) {
        this.d = listener;
    }

    public enum TimeoutState {
        PENDING, RUNNING, FINISHED, EXPIRED
    }

    public interface Listener {
        void a(AdException error);
    }
}
