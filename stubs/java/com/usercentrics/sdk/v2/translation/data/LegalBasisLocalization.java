// Stand-in for the consent-management SDK (not rebuilt): the translated labels of the consent
// layers (c: label by key).
package com.usercentrics.sdk.v2.translation.data;

import java.util.Map;

public final class LegalBasisLocalization {
    public final Map c;

    public LegalBasisLocalization(Map c) {
        this.c = c;
    }
}
