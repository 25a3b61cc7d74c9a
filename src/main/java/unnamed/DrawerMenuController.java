/*
 * Builds the navigation drawer's rows from two parallel resource arrays, titles and icons, plus
 * optional entries driven by the server menu in versionCheck, and installs them in a ListView
 * whose clicks come back to onItemClick. A click first runs handleItemSelection and then a second
 * switch in onItemClick; both map the item's actionId through EnumHelper.ordinalOf, and each
 * handles its own set of ordinals. Most targets go through navigateTo, which resets the back stack
 * to the start entry before showing the screen. Changes to versionCheck or pendingCount appear
 * only after refresh rebuilds list and adapter.
 */
package unnamed;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.favoriten.FavoritesFragment;
import de.galveno.FussballDE.ui.pushsettings.PushSettingsFragment;
import de.galveno.FussballDE.ui.search.SearchFragment;
import de.galveno.FussballDE.ui.start.StartFragment;
import de.galveno.portal.service.vo.app.AppMenu;
import de.galveno.portal.service.vo.app.AppVersionCheck;

import java.util.ArrayList;

public final class DrawerMenuController implements AdapterView.OnItemClickListener {
    /**
     * Count of live matches: refresh hands it to the adapter, and when it is above zero the
     * my-matches page opens with loaded set.
     */
    public int pendingCount;
    public ListView menuList;
    /**
     * Rows in display order; a click position indexes this list, which setupList also gives to the
     * adapter, so positions and rows stay in step.
     */
    public ArrayList<MenuItem2> menuItems;
    public DrawerLayout drawerLayout;

    public LinearLayout footerLayout;

    public MenuAdapterBase menuAdapter;

    public DrawerLayout drawerLayoutAlt;

    /**
     * Server menu configuration; buildItems and openMenuUrl look entries up in it by id, and a
     * null value hides every optional entry.
     */
    public AppVersionCheck versionCheck;

    public View rootView;
    public LinearLayout menuLayout;
    public DrawerToggle toggle;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Appends one row, so the order of calls is the order the drawer shows.
     */
    public static void addItem(ArrayList<MenuItem2> items, String title, int iconResId, int actionId, MenuItemType menuItemType) {
        MenuItem2 item = new MenuItem2();
        item.title = title;
        item.iconResId = iconResId;
        item.type = menuItemType;
        item.actionId = actionId;
        items.add(item);
    }

    /**
     * Linear search returning the first entry whose id equals str, or null when the check, its
     * menu list or a matching entry is missing.
     */
    public static AppMenu findMenu(AppVersionCheck appVersionCheck, String str) {
        if (appVersionCheck != null && appVersionCheck.getMenu() != null) {
            for (AppMenu appMenu : appVersionCheck.getMenu()) {
                if (appMenu.getId().equals(str)) {
                    return appMenu;
                }
            }
        }
        return null;
    }

    /**
     * popBackStack with flag 0 pops every entry above the one named after StartFragment while
     * keeping that entry, so each drawer target sits directly on the start screen; a failure there
     * is printed and the new fragment is still shown.
     */
    public static void navigateTo(Fragment fragment) {
        MainActivity mainActivity = MainActivity.instance;
        // Set on every drawer navigation; handleItemSelection clears it when returning to the
        // start screen.
        MainActivity.isPermissionGranted = true;
        try {
            mainActivity.getFragmentManager().popBackStack(StartFragment.class.getName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mainActivity.showFragment(fragment);
        MainActivity.instance.closeDrawer();
    }

    /**
     * Titles and icons are read by fixed index, so both resources need at least 21 entries, the
     * highest index used being 20; a missing icon yields -1.
     */
    public final ArrayList<MenuItem2> buildItems() {
        ArrayList<MenuItem2> menuItems = new ArrayList<>();

        String[] stringArray = MainActivity.instance.getResources().getStringArray(ArrayIds.nav_drawer_items);
        TypedArray obtainTypedArray = MainActivity.instance.getResources().obtainTypedArray(ArrayIds.nav_drawer_icons);

        addItem(menuItems, stringArray[10], obtainTypedArray.getResourceId(10, -1), 6, MenuItemType.NORMAL);

        addItem(menuItems, stringArray[18], obtainTypedArray.getResourceId(18, -1), 31, MenuItemType.CATEGORY);


        addItem(menuItems, stringArray[0], obtainTypedArray.getResourceId(0, -1), 1, MenuItemType.NORMAL);
        addItem(menuItems, stringArray[1], obtainTypedArray.getResourceId(1, -1), 2, MenuItemType.NORMAL);
        addItem(menuItems, stringArray[2], obtainTypedArray.getResourceId(2, -1), 4, MenuItemType.NORMAL);

        addItem(menuItems, stringArray[19], obtainTypedArray.getResourceId(19, -1), 34, MenuItemType.NORMAL);

        // Optional rows appear only when the server lists the entry as active with a non-empty
        // URL; otherwise the row is left out and later rows move up one position.
        AppMenu menu = findMenu(versionCheck, "dfbECup");
        if (menu != null && menu.isActive() && menu.getUrl() != null && !menu.getUrl().isEmpty()) {
            addItem(menuItems, stringArray[15], obtainTypedArray.getResourceId(15, -1), 24, MenuItemType.NORMAL);
        }

        AppMenu menu2 = findMenu(versionCheck, "amateurFinals");
        if (menu2 != null && menu2.isActive() && menu2.getUrl() != null && !menu2.getUrl().isEmpty()) {
            addItem(menuItems, stringArray[12], obtainTypedArray.getResourceId(12, -1), 21, MenuItemType.NORMAL);
        }

        AppMenu menu3 = findMenu(versionCheck, "nationWideScorer");
        if (menu3 != null && menu3.isActive() && menu3.getUrl() != null && !menu3.getUrl().isEmpty()) {
            addItem(menuItems, stringArray[13], obtainTypedArray.getResourceId(13, -1), 22, MenuItemType.NORMAL);
        }

        addItem(menuItems, stringArray[3], obtainTypedArray.getResourceId(3, -1), 5, MenuItemType.NORMAL);
        addItem(menuItems, stringArray[4], obtainTypedArray.getResourceId(4, -1), 19, MenuItemType.NORMAL);

        addItem(menuItems, stringArray[5], obtainTypedArray.getResourceId(5, -1), 7, MenuItemType.CATEGORY);

        addItem(menuItems, stringArray[20], obtainTypedArray.getResourceId(20, -1), 35, MenuItemType.NORMAL);
        addItem(menuItems, stringArray[6], obtainTypedArray.getResourceId(6, -1), 8, MenuItemType.MY_MATCHES);


        // Besides adding the row, an active entry with a URL stores that URL in shared preferences
        // under the entry's id.
        AppMenu menu4 = findMenu(versionCheck, "spectatorsRegistration");
        if (menu4 != null && menu4.isActive() && menu4.getUrl() != null && !menu4.getUrl().isEmpty()) {
            addItem(menuItems, stringArray[16], obtainTypedArray.getResourceId(16, -1), 25, MenuItemType.NORMAL);
            String url = menu4.getUrl();
            SharedPreferences.Editor editor = ((SharedPreferences) ObjectWrapper.instance.value).edit();
            editor.putString("spectatorsRegistration", url);
            editor.apply();
        } else {
            // The stored URL is removed only when the entry exists and is inactive; a missing
            // entry, or an active one with an empty URL, leaves any earlier value in place.
            if (menu4 != null && !menu4.isActive()) {
                ((SharedPreferences) ObjectWrapper.instance.value).edit().remove("spectatorsRegistration").apply();
            }
        }

        addItem(menuItems, stringArray[7], obtainTypedArray.getResourceId(7, -1), 10, MenuItemType.NORMAL);
        addItem(menuItems, stringArray[8], obtainTypedArray.getResourceId(8, -1), 11, MenuItemType.NORMAL);
        addItem(menuItems, stringArray[9], obtainTypedArray.getResourceId(9, -1), 16, MenuItemType.NORMAL);

        AppMenu menu5 = findMenu(versionCheck, "newsletter");
        if (menu5 != null && menu5.isActive() && menu5.getUrl() != null && !menu5.getUrl().isEmpty()) {
            addItem(menuItems, stringArray[14], obtainTypedArray.getResourceId(14, -1), 23, MenuItemType.NORMAL);
        }

        addItem(menuItems, stringArray[11], obtainTypedArray.getResourceId(11, -1), 17, MenuItemType.NORMAL);
        // Recycled only after the last getResourceId call, because a TypedArray must not be read
        // once recycled.
        obtainTypedArray.recycle();
        return menuItems;
    }

    /**
     * Positions outside the list are ignored. Ordinal 0 returns to the start screen: the flag is
     * cleared, the back stack popped to the start entry and the drawer closed with no new
     * fragment. Ordinals not listed here do nothing in this method and are left to the switch in
     * onItemClick.
     */
    public final void handleItemSelection(AdapterView<?> adapterView, View view, int i, long j) {
        MainActivity mainActivity = MainActivity.instance;
        if (i >= 0 && i < menuItems.size()) {
            int action = EnumHelper.ordinalOf(menuItems.get(i).actionId);
            if (action != 0) {
                if (action == 3) {
                    navigateTo(new MatchesFragment());
                    return;
                }
                if (action == 4) {
                    navigateTo(new NewsFragment());
                    return;
                }
                if (action == 5) {
                    navigateTo(new SearchFragment());
                    return;
                }
                if (action == 7) {
                    // Example: with pendingCount 3 the page is created with loaded true; with 0 a
                    // plain page opens.
                    if (pendingCount > 0) {
                        MyMatchesPage page = new MyMatchesPage();
                        page.loaded = true;
                        navigateTo(page);
                        return;
                    }
                    navigateTo(new MyMatchesPage());
                    return;
                }
                if (action == 9) {
                    navigateTo(new FavoritesFragment(0));
                    return;
                }
                if (action == 10) {
                    navigateTo(new ContentListFragment(0));
                    return;
                }
                if (action == 15) {
                    navigateTo(new PushSettingsFragment(0));
                    return;
                }
                if (action == 16) {
                    navigateTo(new SettingsFragment(0));
                    return;
                }
            } else {
                MainActivity.isPermissionGranted = false;
                try {
                    mainActivity.getFragmentManager().popBackStack(StartFragment.class.getName(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mainActivity.closeDrawer();
            }
        }
    }

    /**
     * Shows an error toast unless the entry exists, is active and has a non-empty URL; with bool
     * true the URL goes to an external app through ACTION_VIEW, with a toast if none can handle
     * it, otherwise it opens in-app in NewsDetailFragment.
     */
    public final void openMenuUrl(View view, String str, Boolean bool) {
        AppMenu menu = findMenu(versionCheck, str);
        if (menu == null || menu.getUrl() == null || menu.getUrl().isEmpty() || !menu.isActive()) {
            ToastUtils.showToast(StringIds.menu_items_error, view.getContext());
            return;
        }
        String url = menu.getUrl();
        if (bool) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            try {
                MainActivity.instance.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast(StringIds.no_browser_app_found, view.getContext());
                return;
            }
        }
        navigateTo(NewsDetailFragment.newInstance(url, null, false, false));
    }

    /**
     * Needs drawerLayout set before the call; each call rebuilds the items and installs a fresh
     * adapter over that same list with liveMatchCount reset to 0.
     */
    public final void setupList() {
        menuList = (ListView) drawerLayout.findViewById(ViewIds.list_slidermenu);
        menuList.setOnItemClickListener(this);
        menuItems = buildItems();
        Context applicationContext = MainActivity.instance.getApplicationContext();
        MainMenuAdapter adapter = new MainMenuAdapter();
        adapter.liveMatchCount = 0;
        adapter.context = applicationContext;
        adapter.items = menuItems;
        menuList.setAdapter(adapter);
    }

    /**
     * Rebuilds the list from the current versionCheck and shows pendingCount live matches.
     */
    public final void refresh() {
        // setupList resets liveMatchCount to 0 on the new adapter, so the count has to be assigned
        // after it.
        setupList();
        ((MainMenuAdapter) menuList.getAdapter()).liveMatchCount = pendingCount;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Runs first on every click; its early returns do not stop the switch below, which then
        // handles its own ordinals.
        handleItemSelection(adapterView, view, i, j);
        try {
            // For a position outside the list get throws; the catch below swallows it and the
            // click is ignored.
            switch (EnumHelper.ordinalOf(menuItems.get(i).actionId)) {
                case 1:
                    WamSelectionFragment wamFragment = new WamSelectionFragment();
                    wamFragment.selection = AssociationType.ASSOCIATION;
                    wamFragment.reloadRequested = true;
                    navigateTo(wamFragment);
                    return;
                case 18:
                    navigateTo(new CategoryFragment(0));
                    return;
                case 20:
                    openMenuUrl(view, "amateurFinals", false);
                    return;
                case 24:
                    openMenuUrl(view, "spectatorsRegistration", false);
                    return;
                case 21:
                    openMenuUrl(view, "nationWideScorer", false);
                    return;
                case 22:
                    openMenuUrl(view, "newsletter", false);
                    return;
                case 23:
                    // Only this entry opens its menu URL in an external app; the other menu URLs
                    // open in-app.
                    openMenuUrl(view, "dfbECup", true);
                    return;
                // Opens a fixed web link in an external browser, with a toast when no app can
                // handle it.
                case 33:
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://next.portal.example/promateur?utm_medium=Organisch&utm_source=PORTALAPP&utm_campaign=PROMATEUR&utm_content=SeitennaviAppAndroid"));
                    try {
                        MainActivity.instance.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showToast(StringIds.no_browser_app_found, view.getContext());
                        return;
                    }
                // Needs no return because nothing follows the switch.
                case 34:
                    navigateTo(new PremiumFragment(0));
            }
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
