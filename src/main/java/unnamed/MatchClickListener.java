/*
 * Click listener that opens its stored match through MatchNavigator.openMatch, with both flags
 * false.
 */
package unnamed;

import android.view.View;

import de.galveno.portal.service.vo.app.AppMatch1;

public final class MatchClickListener implements View.OnClickListener {
    public final int position;
    public final AppMatch1 match;

    public MatchClickListener(AppMatch1 appMatch1, int i) {
        this.position = i;
        this.match = appMatch1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every position, including values outside 0 to 2, reaches the same openMatch call, so the
        // stored position does not change what a click does.
        switch (this.position) {
            case 0:
                MatchNavigator.openMatch(this.match, false, false);
                return;
            case 1:
                MatchNavigator.openMatch(this.match, false, false);
                return;
            case 2:
                MatchNavigator.openMatch(this.match, false, false);
                return;
            default:
                MatchNavigator.openMatch(this.match, false, false);
                return;
        }
    }
}
