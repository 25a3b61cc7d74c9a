// Stand-in for the consent SDK's TCF global vendor list (not rebuilt): the vendors by id. See
// README "Stand-ins (stubs/)".
package com.usercentrics.tcf.core.model.gvl;

import java.util.LinkedHashMap;
import java.util.Map;

public class VendorList {
    public final Map<String, Vendor> vendors = new LinkedHashMap<>();
}
