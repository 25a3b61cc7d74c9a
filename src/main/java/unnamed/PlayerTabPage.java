package unnamed;

import android.content.Context;

import de.galveno.FussballDE.global.views.advertising.AdvertisementLivecycleHelper;

/**
 * The profile screen's player tab: the player profile or, without one, the empty page. Its
 * scrolling collapses the screen's header.
 */
public abstract class PlayerTabPage extends BaseViewPage {
    public PlayerTabPage(AdvertisementLivecycleHelper helper, Context context, String userId) {
        super(helper, context, userId);
    }
}
