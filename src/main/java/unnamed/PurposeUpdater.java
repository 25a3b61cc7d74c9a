package unnamed;

import com.usercentrics.tcf.core.model.gvl.Vendor;
import com.usercentrics.tcf.core.model.gvl.VendorList;

import java.util.List;

/**
 * Checks one vendor bit of a consent model's vendor vector (consents for "purposes", legitimate
 * interests for "legIntPurposes") against the vendor list: a vendor that is not on the list, was
 * deleted, or declares no purpose of that kind loses its bit, unless it declares only special
 * purposes (legitimate interest) or, for service specific consent, a publisher restriction asks
 * for just that legal basis on its flexible purposes.
 */
public final class PurposeUpdater {
    public final VendorList vendorList;
    public final ConsentSet vector;
    public final String key;
    public final TcfSettings settings;
    public final TcfData tcfData;

    public PurposeUpdater(VendorList vendorList, ConsentSet vector, String key, TcfSettings settings, TcfData tcfData) {
        this.vendorList = vendorList;
        this.vector = vector;
        this.key = key;
        this.settings = settings;
        this.tcfData = tcfData;
    }

    public void invoke(boolean value, int vendorId) {
        if (!value) {
            return;
        }
        Vendor vendor = vendorList.vendors.get(String.valueOf(vendorId));
        if (vendor == null || vendor.deletedDate != null) {
            vector.unset(vendorId);
        } else if (vendor.purposesOf(key).isEmpty()) {
            if ("legIntPurposes".equals(key) && vendor.purposes.isEmpty() && vendor.legIntPurposes.isEmpty() && !vendor.specialPurposes.isEmpty()) {
                return;
            }
            if (tcfData.isServiceSpecific && !vendor.flexiblePurposes.isEmpty()) {
                List<Integer> restrictions = settings.getRestrictions(vendorId);
                for (Integer type : restrictions) {
                    if ((type == 1 && "purposes".equals(key)) || (type == 2 && "legIntPurposes".equals(key))) {
                        return;
                    }
                }
            }
            vector.unset(vendorId);
        }
    }
}
