/*
 * Holds the values the consent layers need to show one service. These are the slug lists linking
 * it to categories, purposes, vendors and special features, its texts, its processing and vendor
 * details, and its device storage disclosure. Every field is final and set once by the
 * constructor.
 */
package unnamed;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;

import java.util.List;

/**
 * What the consent layers show of one service: its slugs, texts, processing and vendor details
 * (built by TypedWrapper.buildService).
 */
public final class ServiceSummary {
    public final List categoriesSlugs;
    public final TcfInfo tcfInformation;
    public final List vendorSlugs;
    public final List specialFeatureSlugs;
    public final String title;
    public final String optionDescription;
    public final List purposeSlugs;
    public final String description;
    public final Boolean templateFlag;
    public final ProcessingDetails processingDetails;
    public final String dpsLocation;
    public final List serviceItems;
    public final VendorDetails vendorDetails;
    public final String consentType;
    /**
     * A boxed Long, so unlike a primitive it can hold null. A reader must check it before
     * unboxing.
     */
    public final Long cookieMaxAgeSeconds;
    public final Boolean usesNonCookieAccess;
    public final String deviceStorageDisclosureUrl;
    public final ConsentDisclosureObject deviceStorage;
    public final String dpsDisplayFormat;
    /**
     * A primitive, so unlike templateFlag and usesNonCookieAccess it always holds true or false.
     */
    public final boolean isHidden;

    /**
     * Takes twenty parameters in field order. Several share a type (List, String), so two swapped
     * arguments still compile.
     */
    public ServiceSummary(List categoriesSlugs, TcfInfo tcfInformation, List vendorSlugs, List specialFeatureSlugs, String title,
            String optionDescription, List purposeSlugs, String description, Boolean templateFlag, ProcessingDetails processingDetails,
            String dpsLocation, List serviceItems, VendorDetails vendorDetails, String consentType, Long cookieMaxAgeSeconds,
            Boolean usesNonCookieAccess, String deviceStorageDisclosureUrl, ConsentDisclosureObject deviceStorage,
            String dpsDisplayFormat, boolean isHidden) {
        // The lists are stored by reference, so later changes the caller makes to them show
        // through.
        this.categoriesSlugs = categoriesSlugs;
        this.tcfInformation = tcfInformation;
        this.vendorSlugs = vendorSlugs;
        this.specialFeatureSlugs = specialFeatureSlugs;
        this.title = title;
        this.optionDescription = optionDescription;
        this.purposeSlugs = purposeSlugs;
        this.description = description;
        this.templateFlag = templateFlag;
        this.processingDetails = processingDetails;
        this.dpsLocation = dpsLocation;
        this.serviceItems = serviceItems;
        this.vendorDetails = vendorDetails;
        this.consentType = consentType;
        this.cookieMaxAgeSeconds = cookieMaxAgeSeconds;
        this.usesNonCookieAccess = usesNonCookieAccess;
        this.deviceStorageDisclosureUrl = deviceStorageDisclosureUrl;
        this.deviceStorage = deviceStorage;
        this.dpsDisplayFormat = dpsDisplayFormat;
        this.isHidden = isHidden;
    }
}
