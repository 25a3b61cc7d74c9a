// Stand-in for the consent-management SDK (not rebuilt): a service's consent template, with the
// members the app's copy of the SDK's service-summary step reads: its categories (k) and its flag (l).
package com.usercentrics.sdk.v2.settings.data;

import java.util.List;

public class ServiceConsentTemplate {
    public final List k;
    public final Boolean l;

    public ServiceConsentTemplate(List k, Boolean l) {
        this.k = k;
        this.l = l;
    }
}
