/*
 * Three independent flags with plain accessors, each false until set, so a freshly created
 * instance grants nothing. The valid flag does not gate the other two here; any combination of
 * values can be stored.
 */
package de.galveno.egmmobil.lib.vo;

/**
 * What the signed-in official may do.
 */
public class UserPermissionInfoVo {
    private boolean valid;
    private boolean resultReportAllowed;
    private boolean livetickerEditAllowed;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isResultReportAllowed() {
        return resultReportAllowed;
    }

    public void setResultReportAllowed(boolean resultReportAllowed) {
        this.resultReportAllowed = resultReportAllowed;
    }

    public boolean isLivetickerEditAllowed() {
        return livetickerEditAllowed;
    }

    public void setLivetickerEditAllowed(boolean livetickerEditAllowed) {
        this.livetickerEditAllowed = livetickerEditAllowed;
    }
}
