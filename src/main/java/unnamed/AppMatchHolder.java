/*
 * Wraps one AppMatch1 in a holder that exposes it as a public final field.
 */
package unnamed;

import de.galveno.portal.service.vo.app.AppMatch1;

public final class AppMatchHolder {

    public final AppMatch1 match;

    public AppMatchHolder(AppMatch1 match) {
        this.match = match;
    }
}
