package unnamed;

import com.usercentrics.tcf.core.model.gvl.VendorList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The publisher's restrictions of the TCF consent model: the vendor list they are checked
 * against and, per vendor id, the restriction types set for it (0 not allowed, 1 consent
 * required, 2 legitimate interest required).
 */
public final class TcfSettings {
    public VendorList vendorList;
    public final Map<Integer, List<Integer>> restrictionTypes = new HashMap<>();

    public List<Integer> getRestrictions(int vendorId) {
        List<Integer> types = restrictionTypes.get(vendorId);
        return types != null ? types : new ArrayList<Integer>();
    }
}
