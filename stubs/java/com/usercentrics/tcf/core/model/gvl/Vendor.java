// Stand-in for the consent SDK's TCF vendor of the global vendor list (not rebuilt): its id, the
// purposes it asks consent or legitimate interest for, its special and flexible purposes, and
// when it was deleted from the list. See README "Stand-ins (stubs/)".
package com.usercentrics.tcf.core.model.gvl;

import java.util.Collections;
import java.util.List;

public class Vendor {
    public final int id;
    public List<Integer> purposes = Collections.emptyList();
    public List<Integer> legIntPurposes = Collections.emptyList();
    public List<Integer> specialPurposes = Collections.emptyList();
    public List<Integer> flexiblePurposes = Collections.emptyList();
    public String deletedDate;

    public Vendor(int id) {
        this.id = id;
    }

    /** The purposes of the list named key ("purposes" or "legIntPurposes"). */
    public List<Integer> purposesOf(String key) {
        return "legIntPurposes".equals(key) ? legIntPurposes : purposes;
    }
}
