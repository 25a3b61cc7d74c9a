package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.galveno.portal.service.vo.app.AppVenue;

/** Shows a venue's address in the device's map app. */
public abstract class VenueNavigator {
    public static void showVenue(Context context, AppVenue venue) {
        String address = venue.getAddress() != null ? venue.getAddress() : venue.getName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no map app: nothing to show it in
        }
    }
}
