/*
 * Forwards a consent decision to the AppsFlyer SDK when that SDK is on the classpath, and reports
 * through a boolean whether it could. applyConsent picks the SDK call from the variant's ordinal,
 * and it routes any failure to handleError, including a missing class.
 */
package unnamed;

import com.appsflyer.AppsFlyerConsent;
import com.appsflyer.AppsFlyerLib;

public final class AppsFlyerConsentProvider extends ConsentService {
   public final String name;
   public final ConsentSettings owner;

   public AppsFlyerConsentProvider(ConsentSettings owner) {
      super("AppsFlyer", owner, null);
      this.name = "AppsFlyer";
      this.owner = owner;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public boolean applyConsent(boolean granted, ConsentVariant variant) {
      RuntimeChecks.checkParameterNotNull(variant, "variant");

      try {
         // Throws when the AppsFlyer library is absent, and the catch below turns that into a
         // false result.
         Class.forName("com.appsflyer.AppsFlyerLib");
         // Ordinals 0 and 1 differ only in the first AppsFlyerConsent argument (TRUE or FALSE),
         // with granted filling the other three. Ordinal 2 enables TCF data collection and ignores
         // granted. Any other ordinal makes no call and still returns true.
         int ordinal = variant.ordinal();
         if (ordinal == 0) {
            AppsFlyerConsent consent = new AppsFlyerConsent(Boolean.TRUE, granted, granted, granted);
            AppsFlyerLib.getInstance().setConsentData(consent);
         } else if (ordinal == 1) {
            AppsFlyerConsent consent = new AppsFlyerConsent(Boolean.FALSE, granted, granted, granted);
            AppsFlyerLib.getInstance().setConsentData(consent);
         } else if (ordinal == 2) {
            AppsFlyerLib.getInstance().enableTCFDataCollection(true);
         }
         return true;
      } catch (Throwable e) {
         handleError(e);
         return false;
      }
   }

   @Override
   public ConsentSettings getOwner() {
      return this.owner;
   }
}
