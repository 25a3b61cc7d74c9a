package de.galveno.FussballDE.model.dataholder;

import de.galveno.FussballDE.service.util.ResponseHandler;
import de.galveno.portal.service.vo.app.AppVenue;
import de.galveno.portal.service.vo.app.AppWamBase2;

class VenueTypeHandler extends ResponseHandler<AppWamBase2> {
    public final AppVenue venue;
    public final ResponseHandler handler;

    public VenueTypeHandler(AppVenue appVenue, ResponseHandler responseHandler) {
        this.venue = appVenue;
        this.handler = responseHandler;
    }

    @Override
    public final void success(AppWamBase2 b) {
        // Reads venue types from the holder, not from b. WamBaseCacheHandler stores the base data
        // there before this callback runs.
        WAMDataUtil.findVenueType(this.venue, WamDataHolder.getInstance().wamBase.getVenueTypes(), this.handler);
    }

    @Override
    public final void error() {
        this.handler.error();
    }
}
