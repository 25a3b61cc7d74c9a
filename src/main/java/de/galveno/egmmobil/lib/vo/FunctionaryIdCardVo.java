/*
 * Exposes an ID card's fields through getters only, and turns two raw values on demand: the
 * additional info into a German date and the tenant logo from Base64 into a bitmap, both through
 * FunctionaryVo's static helpers.
 */
package de.galveno.egmmobil.lib.vo;

import android.graphics.Bitmap;

/**
 * One digital ID card of a functionary: its texts, the issuing organisation and whether it shows
 * the functionary's photo. additionalInfo1Type 2 and 3 are texts, 4 a date (yyyy-MM-dd).
 */
public class FunctionaryIdCardVo {
    private String id;
    private boolean photoEnabled;
    private String frontText;
    private String backText;
    private int additionalInfo1Type;
    private String additionalInfo1;
    private String tenantName;
    private String tenantAcronym;
    private String tenantStreet;
    private String tenantZipcode;
    private String tenantCity;
    private String tenantDistrict;
    private String tenantLogo;

    public String getId() {
        return id;
    }

    public boolean getPhotoEnabled() {
        return photoEnabled;
    }

    public String getFrontText() {
        return frontText;
    }

    public String getBackText() {
        return backText;
    }

    public int getAdditionalInfo1Type() {
        return additionalInfo1Type;
    }

    public String getAdditionalInfo1() {
        return additionalInfo1;
    }

    /**
     * Calls toGerman on every read, turning yyyy-MM-dd text into dd.MM.yyyy; null, empty or
     * unparseable text comes back unchanged, so a caller may still see the raw value.
     */
    public String getAdditionalInfo1AsDateGerman() {
        return FunctionaryVo.toGerman(additionalInfo1);
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getTenantAcronym() {
        return tenantAcronym;
    }

    public String getTenantStreet() {
        return tenantStreet;
    }

    public String getTenantZipcode() {
        return tenantZipcode;
    }

    public String getTenantCity() {
        return tenantCity;
    }

    public String getTenantDistrict() {
        return tenantDistrict;
    }

    /**
     * Decodes afresh on each call with nothing cached, and yields null when the logo text is null
     * or empty.
     */
    public Bitmap getTenantLogoBitmap() {
        return FunctionaryVo.decode(tenantLogo);
    }
}
