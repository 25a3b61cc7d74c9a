/*
 * Immutable value pairing a report level before a since-version with one after it, plus that
 * since-version, which may be null. equals, hashCode and toString cover all three fields. DEFAULT
 * is built through the flags constructor.
 */
package unnamed;

public final class JavaNullabilityStatus {
   public final ComponentPolicy reportLevelAfter;
   public final ComponentPolicy reportLevelBefore;
   public final VersionNumber sinceVersion;
   /**
    * Set in the static block to STRICT both before and after, with since-version 1.0.0, because
    * the flag value 6 has bit 2 set (6 & 2 = 2).
    */
   public static final JavaNullabilityStatus DEFAULT;

   public JavaNullabilityStatus(ComponentPolicy reportLevelBefore, VersionNumber sinceVersion, ComponentPolicy reportLevelAfter) {
      this.reportLevelBefore = reportLevelBefore;
      this.sinceVersion = sinceVersion;
      this.reportLevelAfter = reportLevelAfter;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof JavaNullabilityStatus) {
            JavaNullabilityStatus status = (JavaNullabilityStatus)other;
            // Report levels are compared with ==, so they match only when they are the same
            // instances. The version goes through isEqual because the flags constructor can leave
            // it null.
            if (this.reportLevelBefore == status.reportLevelBefore && RuntimeChecks.isEqual(this.sinceVersion, status.sinceVersion) && this.reportLevelAfter == status.reportLevelAfter) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int versionHash;
      int beforeHash = this.reportLevelBefore.hashCode();
      VersionNumber version = this.sinceVersion;
      if (version == null) {
         versionHash = 0;
      } else {
         // The version's packedValue serves directly as its hash, and a null version contributes
         // 0.
         versionHash = version.packedValue;
      }

      // Standard 31-multiplier mix, hash = (before * 31 + version) * 31 + after, so swapping the
      // before and after levels usually changes the result.
      return (beforeHash * 31 + versionHash) * 31 + this.reportLevelAfter.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("JavaNullabilityAnnotationsStatus(reportLevelBefore=");
      sb.append(this.reportLevelBefore);
      sb.append(", sinceVersion=");
      sb.append(this.sinceVersion);
      sb.append(", reportLevelAfter=");
      sb.append(this.reportLevelAfter);
      sb.append(')');
      return sb.toString();
   }

   static {
      DEFAULT = new JavaNullabilityStatus(ComponentPolicy.STRICT, 6);
   }

   // Bit 2 of flags selects version 1.0.0 as the since-version; the report level is used before and after.
   public JavaNullabilityStatus(ComponentPolicy reportLevel, int flags) {
      this(reportLevel, (flags & 2) != 0 ? new VersionNumber(1, 0, 0) : null, reportLevel);
   }
}
