// Stand-in for the consent-management SDK (not rebuilt): a service's device-storage disclosures
// (the stand-in keeps none).
package com.usercentrics.sdk.v2.settings.data;

public final class ConsentDisclosureObject {
}
