/*
 * Describes a consent section with id 11 and name "usut" as an ordered list of twelve field specs.
 * Each spec gives a name, a kind, a size and a default. The list is fixed at construction, and
 * initFields is called only after it is assigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UsNatSection extends ConsentSection {
   public final List fields;
   public final int sectionId;
   public final String sectionName;
   public static final SectionCompanion Companion = new SectionCompanion();

   public UsNatSection() {
      super();
      this.sectionId = 11;
      this.sectionName = "usut";
      Integer one = 1;
      FieldKind intKind = FieldKind.INT;
      Integer zero = 0;
      // Version has size 6 and defaults to 1. Every other scalar field has size 2 and defaults to
      // 0.
      FieldSpec version = new FieldSpec("Version", intKind, 6, null, one);
      FieldSpec sharingNotice = new FieldSpec("SharingNotice", intKind, 2, null, zero);
      FieldSpec saleOptOutNotice = new FieldSpec("SaleOptOutNotice", intKind, 2, null, zero);
      FieldSpec targetedAdvertisingOptOutNotice = new FieldSpec("TargetedAdvertisingOptOutNotice", intKind, 2, null, zero);
      FieldSpec sensitiveDataProcessingOptOutNotice = new FieldSpec("SensitiveDataProcessingOptOutNotice", intKind, 2, null, zero);
      FieldSpec saleOptOut = new FieldSpec("SaleOptOut", intKind, 2, null, zero);
      FieldSpec targetedAdvertisingOptOut = new FieldSpec("TargetedAdvertisingOptOut", intKind, 2, null, zero);
      // SensitiveDataProcessing is an INT_ARRAY of 8 entries, each of size 2 and default 0. The
      // fourth FieldSpec argument carries that length, and scalar fields pass null there.
      Integer arrayLength = 8;
      FieldKind arrayKind = FieldKind.INT_ARRAY;
      List defaults = new ArrayList(8);

      for(int i = 0; i < 8; ++i) {
         defaults.add(zero);
      }

      FieldSpec sensitiveDataProcessing = new FieldSpec("SensitiveDataProcessing", arrayKind, 2, arrayLength, defaults);
      FieldSpec knownChildSensitiveDataConsents = new FieldSpec("KnownChildSensitiveDataConsents", intKind, 2, null, zero);
      FieldSpec mspaCoveredTransaction = new FieldSpec("MspaCoveredTransaction", intKind, 2, null, zero);
      FieldSpec mspaOptOutOptionMode = new FieldSpec("MspaOptOutOptionMode", intKind, 2, null, zero);
      FieldSpec mspaServiceProviderMode = new FieldSpec("MspaServiceProviderMode", intKind, 2, null, zero);
      // The order of this array fixes the order that getFields returns.
      FieldSpec[] specs = new FieldSpec[]{version, sharingNotice, saleOptOutNotice, targetedAdvertisingOptOutNotice, sensitiveDataProcessingOptOutNotice, saleOptOut, targetedAdvertisingOptOut, sensitiveDataProcessing, knownChildSensitiveDataConsents, mspaCoveredTransaction, mspaOptOutOptionMode, mspaServiceProviderMode};
      this.fields = CollectionUtils2.listOf(specs);
      this.initFields();
   }

   @Override
   public int getSectionId() {
      return this.sectionId;
   }

   @Override
   public String getSectionName() {
      return this.sectionName;
   }

   @Override
   public List getFields() {
      return this.fields;
   }
}
