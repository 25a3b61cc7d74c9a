// Stand-in for the Prebid Mobile SDK (not rebuilt): an ad unit's settings, x = sizes,
// t = position.
package org.prebid.mobile;

import org.prebid.mobile.rendering.models.AdPosition;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdUnitConfiguration {
    public final Set<AdSize> x = new LinkedHashSet<AdSize>();
    public AdPosition t = AdPosition.UNDEFINED;
}
