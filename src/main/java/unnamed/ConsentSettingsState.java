/*
 * Holds the inputs for a consent screen's category view and turns them into a kb4 state object.
 * The constructor null-checks its inputs and copies the second-layer flags from the settings.
 * buildState groups services into categories. Depending on hideSecondLayer, it gives each category
 * either its own service list or a null list, and it adds a footer only in the second case. So a
 * built state never has both service lists and a footer.
 */
package unnamed;

import com.usercentrics.sdk.v2.settings.data.SecondLayer;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConsentSettingsState extends s2 {
    public static final e22 Companion = new e22();
    public static final tr1 defaultSide = tr1.LEFT;
    public final List categories;
    public final boolean hideDetails;
    public final boolean hideSecondLayer;
    public final pb4 stateStore;
    public final UsercentricsSettings settings;
    public final List services;
    public final String controllerId;
    public final LegalBasisLocalization translations;
    public final vc5 vendorList;

    public ConsentSettingsState(
            UsercentricsSettings settings,
            LegalBasisLocalization translations,
            pb4 stateStore,
            String controllerId,
            List categories,
            List services,
            wb2 dataSource,
            vc5 vendorList
    ) {
        super(settings);
        Intrinsics.N(settings, "settings");
        Intrinsics.N(translations, "translations");
        Intrinsics.N(controllerId, "controllerId");
        Intrinsics.N(categories, "categories");
        Intrinsics.N(services, "services");
        this.settings = settings;
        this.translations = translations;
        this.stateStore = stateStore;
        this.controllerId = controllerId;
        this.categories = categories;
        this.services = services;
        this.vendorList = vendorList;
        // hideDetails and hideSecondLayer come from fields c and d of the settings' SecondLayer
        // and are fixed when the object is built.
        SecondLayer secondLayer = settings.b;
        this.hideDetails = secondLayer.c;
        this.hideSecondLayer = secondLayer.d;
    }

    public final kb4 buildState() {
        rk6.Companion.getClass();
        // qk6.a combines categories and services into entries. Each entry is used below as a w50
        // whose c field lists that category's services.
        ArrayList entries = qk6.a(this.categories, this.services);
        // The result gets exactly one jb4 per entry, in the order the entries come;
        // CollectionUtils.n0(entries, 10) serves as the initial capacity.
        ArrayList<jb4> arrayList = new ArrayList(CollectionUtils.n0(entries, 10));
        Iterator it = entries.iterator();
        boolean z = this.hideSecondLayer;
        while (it.hasNext()) {
            w50 category = (w50) it.next();
            xc4 serviceList = null;
            // With the second layer hidden, no wc4 items are built and the category's service list
            // stays null.
            if (!z) {
                List list = category.c;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.n0(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    v03 service = (v03) it2.next();
                    h91 settings = this.settings.E;
                    uc4 option = q1(service.p);
                    boolean hideDetails = this.hideDetails;
                    // Each service becomes a wc4 with the shared hideDetails flag, settings field
                    // E and the option that q1 derives from service.p; the null and trailing 2 are
                    // passed through unchanged.
                    arrayList2.add(new wc4(service, null, hideDetails, settings, option, 2));
                }
                serviceList = new xc4(arrayList2);
            }
            // The third jb4 argument is taken from the category's a.c field.
            arrayList.add(new jb4(category, serviceList, category.a.c));
        }
        mb4 footer = null;
        // Example: hideSecondLayer true gives categories with null service lists plus a footer
        // built from translation field a.f and controllerId. False gives filled service lists and
        // a null footer.
        if (z) {
            footer = new mb4(this.translations.a.f, this.controllerId);
        }
        return new kb4(null, arrayList, footer, null, 8);
    }
}
