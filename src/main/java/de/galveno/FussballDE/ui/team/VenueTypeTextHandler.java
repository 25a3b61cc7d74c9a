/*
 * Writes a resolved venue type's value into the given text view. An error leaves the view
 * unchanged.
 */
package de.galveno.FussballDE.ui.team;

import android.widget.TextView;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppVenueType;

/** The type of the team's venue, resolved for the overview's venue row. */
class VenueTypeTextHandler extends ResponseHandler<AppVenueType> {
    public final TextView venueTypeText;

    public VenueTypeTextHandler(TextView venueTypeText) {
        this.venueTypeText = venueTypeText;
    }

    @Override
    public final void success(AppVenueType venueType) {
        // A null venue type passes null to setText, which TextView shows as empty text.
        venueTypeText.setText(venueType != null ? venueType.getValue() : null);
    }

    @Override
    public final void error() {
    }
}
