// Stand-in for the consent-management SDK (not rebuilt): the IAB TCF data, here only its string.
package com.usercentrics.sdk.services.tcf.interfaces

class TCFData(val tcString: String)
