/*
 * Turns Usercentrics settings, TCF data, categories, services and ad tech providers into a
 * two-part consent layer model with a header, a footer and lists of sections. The constructor
 * fixes the flags that the build reads: whether save settings and purpose toggles appear, which
 * consent-or-pay settings apply, and the header text that non-flexible items link to. buildLayer
 * then makes the header with its links and an optional language selector, and the footer buttons.
 * It fills the first part with purpose, special purpose, feature, special feature and category
 * sections, and the second part with vendor, service and ad tech provider sections. buildToggles
 * supplies the consent and legitimate interest switches for purposes and vendors, and most
 * sections are added only when they hold items.
 */
package unnamed;

import com.usercentrics.sdk.AdTechProvider;
import com.usercentrics.sdk.models.settings.ServicesIdStrategy$Companion;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.settings.data.ConsentOrPayRestriction;
import com.usercentrics.sdk.v2.settings.data.ConsentOrPaySettings;
import com.usercentrics.sdk.v2.settings.data.TCF2ChangedPurposes;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCustomization;
import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;
import com.usercentrics.sdk.v2.translation.data.TranslationLabelsDto;
import com.usercentrics.tcf.core.model.gvl.VendorUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * All state is set once in the constructor and only read afterwards; q1 from ConsentSettingsBase
 * is used to build each service's links.
 */
public final class ConsentLayerBuilder extends ConsentSettingsBase {
    public final String controllerId;
    public final List adTechProviders;
    public final LocationContext baseLayer;
    public final List services;
    /**
     * The negation of TCF2 setting z; it gates the save button, the purpose and special feature
     * toggles, and which of the two forms category items take.
     */
    public final boolean showSaveSettings;
    public final String headerText;
    public final TCFData tcfData;
    public final LegalBasisLocalization translations;
    /**
     * Copied from TCF2 setting A and passed into every purpose ConsentItem.
     */
    public final boolean vendorFlag;
    public final LayerStyles styles;
    public final UsercentricsSettings settings;
    /**
     * Null unless TCF2 consent-or-pay settings exist with their a flag set; while it is null,
     * every purpose and special feature counts as flexible.
     */
    public final ConsentOrPaySettings consentOrPaySettings;
    /**
     * Gates the toggles on vendors, services and ad tech providers in the second part.
     */
    public final boolean consentOrPayEnabled;
    public final List categories;

   /**
    * Derives all flags eagerly, so buildLayer can run any number of times without recomputing
    * them.
    */
   public ConsentLayerBuilder(
        UsercentricsSettings settings,
        TCFData tcfData,
        LegalBasisLocalization translations,
        LayerStyles styles,
        List categories,
        List services,
        LocationContext baseLayer,
        String controllerId,
        List adTechProviders
      ) {
       super(settings);
      Intrinsics.N(settings,"settings");
   Intrinsics.N(translations,"translations");
      Intrinsics.N(categories,"categories");
      Intrinsics.N(services,"services");
      Intrinsics.N(controllerId,"controllerId");
      this.settings = settings;
      this.tcfData = tcfData;
      this.translations = translations;
      this.styles = styles;
      this.categories = categories;
      this.services = services;
      this.baseLayer = baseLayer;
      this.controllerId = controllerId;
      this.adTechProviders = adTechProviders;
      // settings.t is dereferenced right away, so settings that lack TCF2 settings cannot build
      // this object.
      TCF2Settings tcf2Settings = settings.t;
      Intrinsics.K(tcf2Settings);
      this.showSaveSettings = !tcf2Settings.z;
      this.vendorFlag = tcf2Settings.A;
      ConsentOrPaySettings consentOrPaySettings = tcf2Settings.l0;
      boolean enabled = this.showSaveSettings;
      // Consent-or-pay settings whose a flag is false are treated exactly like absent ones.
      this.consentOrPaySettings = (consentOrPaySettings == null || !consentOrPaySettings.a) ? null : consentOrPaySettings;
      boolean z = false;
      // With consent-or-pay active, its b flag alone decides; otherwise the value follows
      // showSaveSettings. Example: z=false and no consent-or-pay gives showSaveSettings=true and
      // so consentOrPayEnabled=true.
      if (this.consentOrPaySettings != null) {
         if (this.consentOrPaySettings.b) {
            z = true;
         }
      } else {
         z = enabled;
      }
      this.consentOrPayEnabled = z;
      // The translated headline wins; TCF2 setting m0 is used only when the translation's i label
      // is null.
      String headline = translations.a.i;
      this.headerText = headline != null ? headline : tcf2Settings.m0;
   }

   // Wraps the label in right-to-left embedding marks and the count in left-to-right ones.
   public static String formatWithCount(String label, String count) {
      // buildLayer uses this for the vendor, service and ad tech provider section titles, so a
      // count such as "(12)" keeps left-to-right order inside a right-to-left label.
      return StringConcatHelper.k("\u202b", label, "\u202c \u202a(", count, ")\u202c");
   }

   /**
    * Returns zero, one or two toggles in a fixed order: consent first, then legitimate interest.
    * Example: an item with j=true and k=false yields only the consent toggle, labelled by TCF2
    * setting o and set from the item's e.
    */
   public final ArrayList buildToggles(ConsentItem consentItem) {
      ArrayList arrayList = new ArrayList<>();
      UsercentricsSettings setting = this.settings;
      if (consentItem.j) {
         TCF2Settings tCF2Settings = setting.t;
         Intrinsics.K(tCF2Settings);
         ToggleItem item = new ToggleItem("consent",
              tCF2Settings.o,
              false,
              16,
              consentItem.e,
              false);
         arrayList.add(item);
      }
      // The legitimate interest toggle takes its label from TCF2 setting p and its state from the
      // item's f.
      if (consentItem.k) {
         TCF2Settings tCF2Settings = setting.t;
         Intrinsics.K(tCF2Settings);
   ToggleItem item = new ToggleItem("legitimateInterest",
              tCF2Settings.p,
              false,
              16,
              consentItem.f,
              false);
         arrayList.add(item);
      }
      return arrayList;
   }

     /**
      * Builds the header, the footer and two parts; the first part holds TCF purposes, features
      * and categories, and the second holds vendors, services and ad tech providers.
      */
     public final LocationContext buildLayer() {
      // The privacy policy link (label D, URL f) comes before the imprint link (label C, URL e);
      // links that report isInvalid are dropped below, so the header may show zero, one or two
      // links.
      PredefinedUILink[] pul = new PredefinedUILink[2];
      UsercentricsSettings usetrs = this.settings;
      TCF2Settings tCF2Settings = usetrs.t;
      // Both locals read the same settings.t; the second one is used from here on.
      TCF2Settings tCF2Settings1 = usetrs.t;
      Intrinsics.K(tCF2Settings);
      String toc = tCF2Settings.b;
      UsercentricsLabels ltl = usetrs.a;
      pul[0] = PredefinedUILinkCompanion.a(ltl.D,
           usetrs.f,EventType.PRIVACY_POLICY_LINK);
      pul[1] = PredefinedUILinkCompanion.a(ltl.C,
           usetrs.e,EventType.IMPRINT_LINK);
     Iterable listTo =  CollectionUtils2.i0(pul);
      ArrayList aListFinal = new ArrayList<>();
      for (Object otherObject : listTo) {
         if (!((PredefinedUILink)otherObject).isInvalid()) {
            aListFinal.add(otherObject);
         }
      }

   String uc = tCF2Settings1.c0;
      String lst;
      // A null c0 becomes an empty string, so the header model never receives null here.
      if (uc == null || (lst = CharSequenceExt.K1(uc).toString()) == null) {
         lst = "";
      }
      Alignment alignment = Alignment.LEFT;
      Iterable uias = usetrs.q;
      ArrayList aListTo1 = new ArrayList<>();
      // Keeps only languages known to UiLanguages, either by membership of its set or by a
      // non-null lookup, and compares them upper-cased.
      for (String lang : (Iterable<String>) uias) {
         Set currentObject = UiLanguages.a;
         Intrinsics.N(lang,"language");
         Set set = UiLanguages.a;
         Locale locale = Locale.ROOT;
         // Locale.ROOT keeps upper-casing independent of the device locale, for example the
         // Turkish dotted i.
         String upperCase = lang.toUpperCase(locale);
         Intrinsics.M(upperCase,"toUpperCase(...)");
         if (!set.contains(upperCase)) {
            String upperCase2 = lang.toUpperCase(locale);
            Intrinsics.M(upperCase2,"toUpperCase(...)");
            if (UiLanguages.a(upperCase2) == null) {
               continue;
            }
         }
         // The language is stored as given, not in its upper-cased form.
         aListTo1.add(new PredefinedUILanguage(lang));
      }

      List orderedList = ListUtils2.c1(aListTo1,
             new ComparatorAdapter(6));
      LanguageSelector languageSelector;
      // A selector appears only when at least two supported languages remain, with settings.d as
      // the current language. Example: ["en","de"] gives a selector, while ["en","xx"] with xx
      // unknown gives null.
      if (orderedList.size() > 1) {
         String language = usetrs.d;
         PredefinedUILanguage usl = new PredefinedUILanguage(language);
         languageSelector = new LanguageSelector(orderedList, usl);
      } else {
         languageSelector = null;
      }
      UsercentricsCustomization uit = usetrs.x;
      LayerModel uihs = new LayerModel(toc, lst,
           aListFinal,
            alignment,uit != null ? uit.a : null,
               languageSelector);
      Intrinsics.K(tCF2Settings1);
      LayerStyles layerStyles = this.styles;
      ConsentButton disableDeny;
      // Setting N removes the deny-all button entirely; otherwise it uses label r and style c.
      if (tCF2Settings1.N) {
         disableDeny = null;
      } else {
         ButtonStyle bst = layerStyles.a.c;
         ButtonAction acc = ButtonAction.DENY_ALL;
         disableDeny = new ConsentButton(tCF2Settings1.r,
              acc,
              bst);
      }
      String tst = tCF2Settings1.q;
      ButtonStyle bst = layerStyles.a.b;
      ButtonAction asc = ButtonAction.ACCEPT_ALL;
      // The accept-all button is always present, with label q and style b.
      ConsentButton consentButton = new ConsentButton(tst,
           asc,
           bst);
      boolean shouldShowSaveSettings = this.showSaveSettings;
      ConsentButton saveButton;
      // The save-settings button exists only when showSaveSettings is true, with label s and style
      // d.
      if (shouldShowSaveSettings) {
       ButtonStyle savST = layerStyles.a.d;
       ButtonAction actionN = ButtonAction.SAVE_SETTINGS;
       saveButton = new ConsentButton(tCF2Settings1.s,
              actionN,
            savST);
      } else {
         saveButton = null;
      }

      ConsentStyle cst = layerStyles.e;
      LayerModel pll = new LayerModel(consentButton,
           disableDeny,
              saveButton,
               null, null, cst, 24);
      // The attribution text is shown only when settings flag l is set.
      SemaphoreState semaphoreState = usetrs.l ? new SemaphoreState("Powered by Usercentrics Consent Management") : null;
      ConsentFlag cfl = new ConsentFlag(semaphoreState,
            null,
           false,
           pll.Q(),
            pll.R());
      // Collects the first part's sections in a fixed order: purposes, special purposes, features,
      // special features, categories.
      ArrayList aListTo3 = new ArrayList<>();
      TCFData data = this.tcfData;
      List purposes = data.b;
      List vendors = data.f;
      boolean isPurposesEmpty = purposes.isEmpty();
      String headerText = this.headerText;
      ConsentOrPaySettings consentOrPay = this.consentOrPaySettings;
      List emptyList = EmptyListHolder.p;
      List mitl;
      // The emptiness check reads data.b, but the items themselves come from
      // TcfGroupsFactoryCompanion.b over the whole data.
      if (isPurposesEmpty) {
         mitl = emptyList;
      } else {
       Iterable purposeEntries = TcfGroupsFactoryCompanion.b(data);
       ArrayList tempToList = new ArrayList<>(CollectionSizes.n0(purposeEntries,10));
         for (PurposeEntry gItem : (Iterable<PurposeEntry>) purposeEntries) {
          tempToList.add(new ConsentItem(gItem,
               false,
               vendorFlag));
         }

         ArrayList citl = new ArrayList<>(CollectionSizes.n0(tempToList,10));
         for (ConsentItem eItem : (ArrayList<ConsentItem>) tempToList) {
          int purposeId = eItem.b;
          // A purpose is flexible when no consent-or-pay restriction rules it out.
          boolean cul;
          // Flexibility for purpose 3 with restrictions [(3,"FLEXIBLE")] is true; with
          // [(3,"other")] it is false. With no consent-or-pay settings it is true.
          if (consentOrPay != null) {
             Intrinsics.K(tCF2Settings1);
             TCF2ChangedPurposes changedPurposes = tCF2Settings1.f0;
             List restrictions = changedPurposes != null ? changedPurposes.d : null;
             // A restriction list that is non-null but empty gives false and does not fall back to
             // the map below.
             if (restrictions != null) {
                cul = false;
                Iterator iterator = restrictions.iterator();
                while (iterator.hasNext()) {
                   ConsentOrPayRestriction restriction = (ConsentOrPayRestriction) iterator.next();
                   if (restriction.a == purposeId && StringExt.V0(restriction.b, "FLEXIBLE")) {
                      cul = true;
                      break;
                   }
                }
             } else {
                // The fallback looks up the purpose id as a string key in consent-or-pay map c; a
                // missing key is passed on as null.
                cul = StringExt.V0((String) consentOrPay.c.get(String.valueOf(purposeId)), "flexible");
             }
          } else {
             cul = true;
          }

          Intrinsics.K(tCF2Settings1);
    Section section = new Section(tCF2Settings1.F,
                       eItem.h,
                     eItem.i);

     // The id info pairs TCF2 label d with the item's m value turned into text.
     IdInfo idInfo = new IdInfo(tCF2Settings1.d,
                    String.valueOf(eItem.m));
        ServiceInfo serviceInfo = new ServiceInfo(section,
                      idInfo);
      // A flexible purpose gets toggles only while save settings show. A non-flexible one never
      // gets toggles and instead gets a header link carrying headerText.
      ArrayList toggles = cul && shouldShowSaveSettings ? buildToggles(eItem) : null;
            HeaderLink headerLink = !cul ? new HeaderLink(headerText) : null;
            LayerItem layerItem = new LayerItem(eItem,
                serviceInfo,
                toggles, headerLink);

      citl.add(layerItem);
         }
        mitl = citl;
      }

					LayerSection layerSection2;
      if (mitl.isEmpty()) {
        layerSection2 = null;
      } else {
       Intrinsics.K(tCF2Settings1);
        // Titled by TCF2 setting i and added only when at least one purpose item was built.
        layerSection2 = new LayerSection( tCF2Settings1.i,
             mitl,
           null,
           null, 12);
      }

      if (layerSection2 != null) {
       aListTo3.add(layerSection2);
      }

      // Special purposes and features below are informational: each item gets an id from
      // ServicesIdStrategy and a section built from the item's a and b, and no toggle or header
      // link.
      List specialPurposes = data.d;
      List sitl;
      if (specialPurposes.isEmpty()) {
         sitl = emptyList;
      } else {
        ArrayList vx = new ArrayList<>(CollectionSizes.n0(specialPurposes,10));
         for (TCFSpecialPurpose specialPurp : (List<TCFSpecialPurpose>) specialPurposes) {
            Intrinsics.K(tCF2Settings1);
            String str1 = tCF2Settings1.F;
               Intrinsics.N(specialPurp,"specialPurpose");
            Intrinsics.N(str1,"title");
            String purposeId = ServicesIdStrategy.Companion.id(specialPurp);
            Section section = new Section(str1 ,specialPurp.a,specialPurp.b);

            LayerItem layerItem = new LayerItem(purposeId,
               specialPurp.d,null,null,
                        section,null, 224);

            vx.add(layerItem);
         }

         sitl = vx;
      }

				LayerSection xLayerSection;
      if (!sitl.isEmpty()) {
         Intrinsics.K(tCF2Settings1);
         // Titled by TCF2 setting n.
         xLayerSection = new LayerSection( tCF2Settings1.n, sitl, null, null, 12);
      } else {
         xLayerSection = null;
      }

      if (xLayerSection != null) {
         aListTo3.add(xLayerSection);
      }

      List features = data.a;
      List sitl2;
      if (features.isEmpty()) {
         sitl2 = emptyList;
      } else {
         ArrayList localArrayList = new ArrayList<>(CollectionSizes.n0(features,10));
         for (TCFFeature feature : (List<TCFFeature>) features) {
            Intrinsics.K(tCF2Settings1);
            String item = tCF2Settings1.F;
            Intrinsics.N(feature,"feature");
            Intrinsics.N(item,"title");
            String featureId = ServicesIdStrategy.Companion.id(feature);

            Section section = new Section(item, feature.a, feature.b);

                 LayerItem layerItem = new LayerItem(featureId,
                    feature.d,
             null, null, section,
                        null, 224);

            localArrayList.add(layerItem);
         }
        sitl2 = localArrayList;
      }

		LayerSection xLayerSection4;
      if (!sitl2.isEmpty()) {
         Intrinsics.K(tCF2Settings1);
         // Titled by TCF2 setting e.
         xLayerSection4 = new LayerSection( tCF2Settings1.e,
              sitl2,
            null,
              null, 12);
      } else {
         xLayerSection4 = null;
      }

      if (xLayerSection4 != null) {
         aListTo3.add(xLayerSection4);
      }

      List v38ss;
      // As with purposes, the check reads data.c while the entries come from
      // TcfGroupsFactoryCompanion.c.
      if (data.c.isEmpty()) {
         v38ss = emptyList;
      } else {
         Iterable v38ssl = TcfGroupsFactoryCompanion.c(data);
          ArrayList v39ss = new ArrayList<>(CollectionSizes.n0(v38ssl,10));

         for (SpecialFeatureEntry v38i : (Iterable<SpecialFeatureEntry>) v38ssl) {
          int featureId = v38i.b.c;
          // A special feature is flexible when no consent-or-pay restriction rules it out.
          boolean cul;
          if (consentOrPay != null) {
             Intrinsics.K(tCF2Settings1);
             // Unlike purposes, special feature restrictions are read straight from TCF2 setting
             // n0, and the fallback map is consent-or-pay map d.
             List restrictions = tCF2Settings1.n0;
             if (restrictions != null) {
                cul = false;
                Iterator iterator = restrictions.iterator();
                while (iterator.hasNext()) {
                   ConsentOrPayRestriction restriction = (ConsentOrPayRestriction) iterator.next();
                   if (restriction.a == featureId && StringExt.V0(restriction.b, "FLEXIBLE")) {
                      cul = true;
                      break;
                   }
                }
             } else {
                cul = StringExt.V0((String) consentOrPay.d.get(String.valueOf(featureId)), "flexible");
             }
          } else {
             cul = true;
          }

          // The combined flag (flexible and save settings shown) goes into the ConsentItem itself
          // rather than into a separate toggle list.
          ConsentItem consentItem = new ConsentItem(v38i, cul && shouldShowSaveSettings);
          Intrinsics.K(tCF2Settings1);
         Section section = new Section(tCF2Settings1.F,
                      consentItem.h,
                      consentItem.i);
            // Non-flexible special features link to headerText, just like purposes.
            HeaderLink headerLink = !cul ? new HeaderLink(headerText) : null;
                  LayerItem layerItem = new LayerItem(consentItem, section, null, headerLink);

      v39ss.add(layerItem);
         }

        v38ss = v39ss;
      }

				LayerSection xLayerSection23;
      if (!v38ss.isEmpty()) {
         Intrinsics.K(tCF2Settings1);
         // Titled by TCF2 setting m.
         xLayerSection23 = new LayerSection( tCF2Settings1.m,
              v38ss,
            null,
            null, 12);
      } else {
         xLayerSection23 = null;
      }

      if (xLayerSection23 != null) {
       aListTo3.add(xLayerSection23);
      }

      List categoryList = this.categories;
		boolean isEmpty5 = categoryList.isEmpty();
      List serviceList = this.services;
			List lvl6 = emptyList;
      // Categories are grouped with the services by TcfGroupsFactoryCompanion.a. With no
      // categories the section is skipped even if services exist.
      if (!isEmpty5) {
         ArrayList listHList = TcfGroupsFactoryCompanion.a(categoryList, serviceList);

         ArrayList listOfItem = new ArrayList<>(CollectionSizes.n0(listHList,10));
         for (ServiceGroup servGroup : (ArrayList<ServiceGroup>) listHList) {
				LayerItem layerItem;
            // Without save settings, each group lists its services with the true flag and the
            // two-field item constructor. With save settings, the false flag and the shorter
            // LayerItem form are used. Both forms use the group's a.c value.
            if (!shouldShowSaveSettings) {
                    ArrayList groupServices = servGroup.c;
                    ArrayList arrayList4 = new ArrayList<>(CollectionSizes.n0(groupServices,10));
                    for (ServiceItem listItem : (ArrayList<ServiceItem>) groupServices) {
                        LabelSet labelSet = usetrs.E;
                        ServiceLinks linksList = q1(listItem.p);
                        ItemDetails itemDetails = new ItemDetails(listItem, null, true,labelSet, linksList ,2);
                        arrayList4.add(itemDetails);
                    }
               ItemList arrayList3 = new ItemList(arrayList4);
               String slist = servGroup.a.c;

               layerItem = new LayerItem(servGroup,null,arrayList3,slist,null);
            } else {
                    ArrayList groupServices = servGroup.c;
                    ArrayList detail = new ArrayList<>(CollectionSizes.n0(groupServices,10));
                    for (ServiceItem listItem : (ArrayList<ServiceItem>) groupServices) {
                      LabelSet labels = usetrs.E;
                      ServiceLinks linksList = q1(listItem.p);
                  ItemDetails itemDetails = new ItemDetails(listItem, null, false,labels, linksList ,6);
                      detail.add(itemDetails);
                    }
               ItemList servList = new ItemList(detail);
               String slist = servGroup.a.c;
               layerItem = new LayerItem(servGroup, servList, slist);

            }

          listOfItem.add(layerItem);
         }
         lvl6 = listOfItem;
      }

      LayerSection xLayerSection6;
      if (lvl6.isEmpty()) {
         xLayerSection6 = null;
      } else {
         Intrinsics.K(tCF2Settings1);
         // Titled by TCF2 setting g.
         xLayerSection6 = new LayerSection(tCF2Settings1.g,
              lvl6,
            null,
            null, 12);
      }

      if (xLayerSection6 != null) {
         aListTo3.add(xLayerSection6);
      }

      Intrinsics.K(tCF2Settings1);
      // The first part is titled by TCF2 setting c and always exists, even when all of its
      // sections were skipped.
      String purposesTitle = tCF2Settings1.c;
      LayerContent layerContent = new LayerContent(aListTo3);
      LayerPart tvml = new LayerPart(purposesTitle
         , layerContent);

      ArrayList localArrayList5 = new ArrayList<>();
      boolean vendorsEmpty = vendors.isEmpty();
      LocationContext baseLayer = this.baseLayer;
      boolean consentOrPayEnabled = this.consentOrPayEnabled;
      LayerSection all = null;
      if (!vendorsEmpty) {
         // Vendors are sorted with TcfMapper.I before mapping, so the vendor section follows that
         // order rather than the input order.
         Iterable sortedVendors = SortUtils.R(vendors, TcfMapper.I);
         ArrayList modifyList = new ArrayList<>();
         for (TCFVendor tcfVendor : (Iterable<TCFVendor>) sortedVendors) {
            Boolean consent = tcfVendor.a;
            // A missing consent value counts as false, but a missing legitimate interest value
            // counts as true. Example: a=null and e=null gives VendorEntry(false, true).
            boolean hasConsent = consent != null ? consent.booleanValue() : false;
            Boolean legitimateInterest = tcfVendor.e;
            boolean hasLegitimateInterest = legitimateInterest != null ? legitimateInterest.booleanValue() : true;
            modifyList.add(new VendorEntry(hasConsent, hasLegitimateInterest, tcfVendor));
         }

         ArrayList wdl = new ArrayList<>(CollectionSizes.n0(modifyList,10));
         for (VendorEntry vendorEntry : (ArrayList<VendorEntry>) modifyList) {
     VendorModel brsh = new VendorModel(vendorEntry,usetrs, baseLayer);
          wdl.add(brsh);
         }

         ArrayList lcl = new ArrayList<>(CollectionSizes.n0(wdl,10));
         for (VendorModel vendorModel : (ArrayList<VendorModel>) wdl) {
          ConsentItem vedModel = vendorModel.c;
     String k = vedModel.a;

         TCFVendor less = vendorModel.d;
          ItemLink ih = vendorModel.e;
             ItemLink ih2 = vendorModel.h;
             ItemLink ih3 = vendorModel.i;

          ItemLink ill = vendorModel.j;
             ItemLink ih4 = vendorModel.k;

          ItemLink gih = vendorModel.f;
          UsercentricsSettings vendorSettings = vendorModel.a;
          String otherString = vendorSettings.a.l;
          LocationContext vendorLayer = vendorModel.b;

      String baseLayerKey = (String)vendorLayer.w;

          boolean notCharSequec = !CharSequenceExt.o1(otherString) && !CharSequenceExt.o1(baseLayerKey);

          ItemLink il2;
               // Slot 6 is filled only when the vendor's t is exactly TRUE and CharSequenceExt.o1
               // is false for both the settings label l and the base layer's w text.
               if (Intrinsics.I(less.t, Boolean.TRUE) && notCharSequec) {
            DisplayValue displayValue = new DisplayValue(baseLayerKey);
          il2 = new ItemLink(otherString,displayValue);

                } else {
                     il2 = null;
          }

      // Slot 7 links the vendor's URL b under the privacy policy label D; it is null when
      // ListUtils.I finds no URL or b is null.
      VendorUrl vendorUrl = ListUtils.I(less, vendorSettings);
          String url;
          ItemLink il3;
          if (vendorUrl != null && (url = vendorUrl.b) != null) {
              String policy = vendorSettings.a.D;
        UrlItem urlItem = new UrlItem(url);
        il3 = new ItemLink(policy,urlItem);
          } else {
           il3 = null;
          }
      // Slot 8 repeats the lookup for URL c, labelled by the model's b().D.
      VendorUrl vendUrl = ListUtils.I(less, vendorSettings);
          String localUrl;
          ItemLink il4;
          if (vendUrl != null && (localUrl = vendUrl.c) != null) {
              String localUrlString = vendorModel.b().D;
              UrlItem urlItem = new UrlItem(localUrl);
              il4 = new ItemLink(localUrlString,urlItem);
          } else {
           il4 = null;
          }

          Double retention = less.o;
          // The Double o is cast to long, which drops the fraction. Example: 2.7 becomes 2, and
          // null stays null.
          Long longNull = retention != null ? Long.valueOf((long) retention.doubleValue()) : null;
         // Eleven link slots in a fixed order; slots 6 to 8 are null when their conditions fail,
         // and each slot keeps its position.
         ItemLink[] itemLinks = new ItemLink[11];
         itemLinks[0] = ih;
         itemLinks[1] = ih2;
         itemLinks[2] = ih3;
         itemLinks[3] = ill;
         itemLinks[4] = ih4;
         itemLinks[5] = gih;
         itemLinks[6] = il2;
         itemLinks[7] = il3;
         itemLinks[8] = il4;
      LayerModel cul = new LayerModel(longNull,
               less.p, less.q,
          less.r, less.s,
               (StorageInfoLabels) vendorLayer.y);
         // Slot 9 comes from ValueMapper over the vendor's o, p, q, r and s values, with the base
         // layer's y labels.
         itemLinks[9] = new ValueMapper(cul, false, 6).f();
         itemLinks[10] = vendorModel.g;

   List itemLinksList2 = ArrayUtils.e0(itemLinks);

          ItemDetails itemDetails = new ItemDetails(k, null, itemLinksList2, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, false, null, false, 1048570);

          DetailWrapper detailWrapper = new DetailWrapper(itemDetails);

               // Vendor toggles come from buildToggles and exist only while consentOrPayEnabled is
               // true.
               ArrayList livList = consentOrPayEnabled ? buildToggles(vedModel) : null;
          LayerItem layerItem = new LayerItem(vedModel, detailWrapper,livList, 8);
          lcl.add(layerItem);
         }

         Intrinsics.K(tCF2Settings1);
           // The count equals the number of vendors. Example: 12 vendors give TCF2 label f
           // followed by "(12)".
           String formattedLabel = formatWithCount(tCF2Settings1.f,
            String.valueOf(lcl.size()));

         all = new LayerSection(  formattedLabel,
                 lcl,
               null,
            null, 12);
      }

      if (all != null) {
       localArrayList5.add(all);
      }

      LayerSection ll;
      // The section is built whenever the service list is non-empty, so if every service is
      // filtered out it still appears, with a count of 0.
      if (serviceList.isEmpty()) {
         ll = null;
      } else {
       ArrayList pahi =  new ArrayList<>();
         Iterator serviceIterator = serviceList.iterator();
         while (serviceIterator.hasNext()) {
          Object serviceObject = serviceIterator.next();
            // Services with y set are dropped from this section, from its count and from its
            // exempt id list.
            if (!((ServiceItem) serviceObject).y) {
               pahi.add(serviceObject);
            }
         }

          ArrayList arrayList = new ArrayList<>(CollectionSizes.n0(pahi,10));
          for (ServiceItem vars0 : (ArrayList<ServiceItem>) pahi) {
          Boolean linkEnabled = vars0.v;
          ItemLink v;
          // A storage link is built only when v or u is non-null.
          if (linkEnabled == null && vars0.u == null) {
             v = null;
          } else {
             LayerModel storageModel = new LayerModel(vars0.u,
                   linkEnabled, vars0.w,null,null,
                        (StorageInfoLabels) baseLayer.y);
             v = new ValueMapper(storageModel,true,6).f();
          }

          LabelSet descriptionValue = usetrs.E;

          ServiceLinks regexEnds = q1(vars0.p);

          ItemDetails itemDetails = new ItemDetails(vars0, v, false, descriptionValue, regexEnds, 4);

          DetailWrapper vall = new DetailWrapper(itemDetails);
          ToggleItem tg;
          // The consent toggle is set from the service's p.b, and a missing A value means not
          // essential.
          if (consentOrPayEnabled) {
              Boolean essential = vars0.A;
              boolean isEssential = essential != null ? essential.booleanValue() : false;
              tg = new ToggleItem("consent", null, vars0.q, 2,vars0.p.b,isEssential);
          } else {
              tg = null;
          }

          LayerItem layerItem = new LayerItem(vars0,tg,vall);
          arrayList.add(layerItem);
          }

          Intrinsics.K(tCF2Settings1);
     // The count reflects the services that remain after filtering. Example: 5 services with 2
     // marked y give "(3)".
     String sList = formatWithCount(
              tCF2Settings1.h,
       String.valueOf(arrayList.size()));

          // Remaining services whose A is exactly TRUE have their ServicesIdStrategy ids passed as
          // the section's fourth argument.
          ArrayList vars88 = new ArrayList<>();
         for (Object vars0 : pahi) {
            if (Intrinsics.I(((ServiceItem) vars0).A, Boolean.TRUE)) {
             vars88.add(vars0);
            }
         }

          ArrayList v2 = new ArrayList<>(CollectionSizes.n0(vars88,10));
          for (ServiceItem vars000 : (ArrayList<ServiceItem>) vars88) {
             v2.add(ServicesIdStrategy.Companion.id(vars000));
         }

       ll = new LayerSection( sList,
              arrayList,
            null,
            v2, 4);
      }

      if (ll != null) {
       localArrayList5.add(ll);
      }

   List hl = this.adTechProviders;
		LayerSection vars184;
      if (hl.isEmpty()) {
         vars184 = null;
      } else {
         ArrayList vars18 = new ArrayList<>(CollectionSizes.n0(hl,10));
         // Each provider's id is computed twice, once for the item and once for its details; its
         // links carry three empty texts and the provider's c.
         for (AdTechProvider ll2s : (List<AdTechProvider>) hl) {
          ServicesIdStrategy$Companion companion = ServicesIdStrategy.Companion;
          String providerId = companion.id(ll2s);
          String providerName = ll2s.b;
          String detailsId = companion.id(ll2s);
          LinkDetails linkDetails = new LinkDetails("", "", "", ll2s.c);
          ItemDetails itemDetails = new ItemDetails(detailsId, null, null, null, null, null, null, null, null, null, null, null, linkDetails, null, null,
                  null, null, false, null, false, 1044478);
          DetailWrapper wrapper = new DetailWrapper(itemDetails);
          ToggleItem boxDefault;
          if (consentOrPayEnabled) {
             // The toggle starts from the provider's d and is shown only while consentOrPayEnabled
             // is true.
             boxDefault = new ToggleItem("consent", null, false, 18, ll2s.d, false);
          } else {
             boxDefault = null;
          }

          LayerItem vars18s = new LayerItem(providerId,
                 providerName,"",boxDefault ,wrapper,
                  null,224);

          vars18.add(vars18s);
         }

       String listOfNull2;
       String str;
       // Without TCF2 label j0 the section has a null title instead of a counted one.
       if (tCF2Settings1 != null && (listOfNull2 = tCF2Settings1.j0) != null) {
          str = formatWithCount(listOfNull2,
              String.valueOf(vars18.size()));
       } else {
          str = null;
       }
         vars184 = new LayerSection(str,vars18,null,null, 12);
      }

      if (vars184 != null) {
       localArrayList5.add(vars184);
      }

      // When R0 returns a section, its items are copied with i1 and an extra item built from
      // translation labels g and h is appended.
      LayerSection ll2 = (LayerSection) ListUtils2.R0(localArrayList5);
      if (ll2 != null) {
          ArrayList view81 = ListUtils2.i1(ll2.b);
          LegalBasisLocalization localization = this.translations;
          TranslationLabelsDto labels = localization.a;
          Section section2 = new Section("",
          labels.g,"");

          LayerItem view = new LayerItem("",labels.h,null, null,section2,null, 128);
          view81.add(view);

          // Controller settings pair translation label f with controllerId and are attached only
          // to this rebuilt section.
          PredefinedControllerSettings controllerSettings = new PredefinedControllerSettings(localization.a.f, this.controllerId);

          List exemptServiceIds = ll2.d;
          Intrinsics.N(exemptServiceIds,"exemptServiceIds");
          // Title and exempt ids are carried over, so exempt services keep their ids after the
          // rebuild.
          LayerSection last80 = new LayerSection(ll2.a, view81, controllerSettings, exemptServiceIds);

          // The rebuilt section overwrites the entry at the index h0 returns, leaving the other
          // sections unchanged.
          localArrayList5.set(CollectionUtils2.h0(localArrayList5),
            last80);

      }

      LayerPart[] layerPartList = new LayerPart[2];
      Intrinsics.K(tCF2Settings1);
      // TCF2 label d titles the second part and is also the label in every purpose's id info.
      String vendorsTitle = tCF2Settings1.d;
      DetailsContent detailsContent = new DetailsContent(localArrayList5);
      LayerPart layerPart = new LayerPart(vendorsTitle, detailsContent);
      layerPartList[0] = tvml;
      layerPartList[1] = layerPart;
      List list5 = CollectionUtils2.i0(layerPartList);
      // The result has two parts in a fixed order, purposes first and vendors second, with the
      // header and footer built above.
      return new LocationContext(uihs, cfl, list5, 11);

   }
}
