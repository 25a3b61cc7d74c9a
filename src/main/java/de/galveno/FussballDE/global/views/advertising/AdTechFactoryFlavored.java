/*
 * Concrete factory created by getInstance: it registers no definitions and ignores ad info lists,
 * so isBooked is false until definitions are added through the public define methods.
 */
package de.galveno.FussballDE.global.views.advertising;

import de.galveno.portal.service.vo.app.AppAdInfo;

import java.util.List;

public class AdTechFactoryFlavored extends AdTechAdFactory {

    @Override
    public void initLocationToAdDefinition() {

    }

    @Override
    public void setAdInfoList(List<AppAdInfo> adInfos) {
    }

    @Override
    public boolean isBooked(AdLocation location) {
        return getAdDefinition(location) != null;
    }
}
