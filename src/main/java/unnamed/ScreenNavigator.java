/*
 * Chooses and shows the screen for a FavoriteListType value. navigateTo checks hosts in order.
 * With a login host set, it builds password reset, password change or login fragments. With a
 * content container set, it builds a subset of content screens. Otherwise it uses the main
 * activity: it refreshes the current screen when that screen is picked again, sends some types to
 * a separate holder activity, and closes the navigation drawer. The cases switch on the enum
 * ordinal, so reordering FavoriteListType changes which screen each value opens. Each fragment is
 * shown under a tag built from its type.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import de.galveno.FussballDE.MainActivity;
import de.galveno.egmmobil.lib.FragmentHolderActivity;
import de.galveno.egmmobil.lib.LoginFragmentActivity;
import de.galveno.egmmobil.lib.ui.division.DivisionListFragment;
import de.galveno.egmmobil.lib.ui.division.DivisionSearchFragment;
import de.galveno.egmmobil.lib.ui.division.DivisionTableFragmentNew;
import de.galveno.egmmobil.lib.ui.liveticker.LivetickerHostFragment;
import de.galveno.egmmobil.lib.ui.match.MatchListFragment;
import de.galveno.egmmobil.lib.ui.match.MatchOfficialHostFragmentNew;
import de.galveno.egmmobil.lib.ui.match.MatchResultHostFragmentNew;
import de.galveno.egmmobil.lib.ui.referee.RefereeDatesHostFragment;
import de.galveno.egmmobil.lib.ui.referee.RefereeIdFragment;
import de.galveno.egmmobil.lib.ui.referee.RefereeIdPhotoUploadFragment;
import de.galveno.egmmobil.lib.ui.user.LoginFragment;
import de.galveno.egmmobil.lib.ui.user.PasswordChangeFragment;
import de.galveno.egmmobil.lib.ui.user.PasswordResetFragment;
import de.galveno.egmmobil.lib.ui.user.UserFavoritesFragment;

import java.util.Objects;

public final class ScreenNavigator {

    /**
     * The tag is "fragment_" plus the enum's toString, so the same type always maps to the same
     * tag, which the reselect lookup relies on.
     */
    public static String fragmentTag(FavoriteListType favoriteListType) {
        return "fragment_" + favoriteListType;
    }

    public MainActivity activity;

    /**
     * When set, it takes priority over both the content container and the activity path, and it is
     * cast to LoginFragmentActivity.
     */
    public LoginHost fragmentHost;
    /**
     * Used only when no login host is set.
     */
    public FragmentHost contentContainer;

    public Context context;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public DrawerMenuController drawerController;
    public NavigationDrawerToggle drawerToggle;
    public boolean showBackArrow;
    public boolean backArrowShown;
    /**
     * Cleared at the start of every navigateTo and set again only for the type with ordinal 4.
     */
    public boolean navigating;
    public boolean pendingNavigation;
    /**
     * Last type that produced a fragment on the activity path; it is compared with the requested
     * type to detect a reselect.
     */
    public FavoriteListType currentScreen;


    /**
     * A null type or a missing activity ends the call with nothing shown. Several branches write
     * into the caller's bundle, so it must be non-null there, and it comes back changed.
     */
    public final void navigateTo(FavoriteListType favoriteListType, Bundle bundle, boolean addToBackStack) {
        Context context = this.context;

        this.navigating = false;

        if (favoriteListType == null) {
            int level = StringUtils.logLevel;
            return;
        }

        if (activity == null) {
            favoriteListType.toString();
            int level = StringUtils.logLevel;
            return;
        }

        Fragment fragment = null;
        if (fragmentHost != null) {

            Objects.toString(favoriteListType);
            int level = StringUtils.logLevel;

            // Only ordinals 22 to 24 create a fragment here; any other type reaches showFragment
            // with a null fragment.
            switch (favoriteListType.ordinal()) {
                case 22: {
                    fragment = new PasswordResetFragment();
                    fragment.setArguments(bundle);
                    break;
                }
                case 23: {
                    fragment = new PasswordChangeFragment();
                    fragment.setArguments(bundle);
                    break;
                }
                case 24: {
                    // A callback receiver from the login host is passed in the bundle under
                    // "callback" so the login fragment can report back.
                    bundle.putParcelable("callback", ((LoginFragmentActivity)fragmentHost).createCallbackReceiver());
                    fragment = new LoginFragment(0);
                    fragment.setArguments(bundle);
                    break;
                }
                default:
                    break;
            }
            ((LoginFragmentActivity)fragmentHost).showFragment(fragment, fragmentTag(favoriteListType), false);
            return;
        }

        if (contentContainer != null) {

            Objects.toString(favoriteListType);
            int level = StringUtils.logLevel;

            // Ordinals 1 and 6 share the table fragment; the search screen at 9 gets a fresh empty
            // bundle and ignores the caller's.
            switch (favoriteListType.ordinal()) {
                case 1:
                case 6: {
                    fragment = new DivisionTableFragmentNew(0);
                    fragment.setArguments(bundle);
                    break;
                }
                case 9: {
                    fragment = new DivisionSearchFragment(0);
                    fragment.setArguments(new Bundle());
                    break;
                }
                case 10: {
                    fragment = new UserFavoritesFragment();
                    Bundle args = new Bundle();
                    // The type itself is the argument and tells the favorites fragment which list
                    // to show.
                    args.putSerializable("userFavoritesType", favoriteListType);
                    fragment.setArguments(args);
                    break;
                }
                case 11: {
                    fragment = new MatchOfficialHostFragmentNew();
                    fragment.setArguments(bundle);
                    break;
                }
                case 12: {
                    fragment = new LivetickerHostFragment();
                    fragment.setArguments(bundle);
                    break;
                }
                case 15: {
                    fragment = new MatchResultHostFragmentNew();
                    fragment.setArguments(bundle);
                    break;
                }
                case 25: {
                    // Offline, an error dialog that cannot be cancelled is shown instead, and the
                    // fragment stays null.
                    if (StringUtils.isOnline(context)) {
                        fragment = new WebViewFragment2();
                        bundle.putSerializable("webUrl", favoriteListType);
                        fragment.setArguments(bundle);
                    } else {
                        DfbAlertDialogBuilder dialogBuilder = new DfbAlertDialogBuilder(context);
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.showError(StringRes.errorNoConnectionAvailable);
                    }
                    break;
                }
                default:
                    break;
            }
            // As in the login branch, false is passed for the back stack regardless of
            // addToBackStack.
            contentContainer.showFragment(fragment, fragmentTag(favoriteListType), false);
            return;
        }

        favoriteListType.toString();
        int level = StringUtils.logLevel;
        FavoriteListType previousScreen = this.currentScreen;
        // The current screen was selected again: refresh it in place instead of replacing it
        if (previousScreen != FavoriteListType.NONE && StringUtils.areEqual(previousScreen, favoriteListType)) {
            // A reselected web screen reloads its existing fragment with the new bundle, and a
            // reselected functionary ID screen requests its card again. Other reselected types
            // only close the drawer.
            if (favoriteListType == FavoriteListType.WEBVIEW) {
                bundle.putSerializable("webUrl", FavoriteListType.WEBVIEW);
                WebViewFragment2 webViewFragment = (WebViewFragment2) activity.getFragmentManager().findFragmentByTag(fragmentTag(FavoriteListType.WEBVIEW));
                if (webViewFragment != null) {
                    webViewFragment.loadArguments(bundle, true);
                }
            } else if (favoriteListType == FavoriteListType.FUNCTIONARY_ID) {
                FunctionaryIdCardFragment functionaryIdCardFragment2 = (FunctionaryIdCardFragment) activity.getFragmentManager().findFragmentByTag(fragmentTag(FavoriteListType.FUNCTIONARY_ID));
                if (functionaryIdCardFragment2 != null) {
                    functionaryIdCardFragment2.requestIdCard();
                }
            }
            DrawerMenuController drawer = activity.drawerController;
            drawer.drawerLayout.closeDrawer(drawer.menuLayout, true);
            return;
        }

        switch (favoriteListType.ordinal()) {
            // Sets the flag and then falls through, so ordinal 4 also opens the match list, like
            // 0, 13 and 14.
            case 4:
                navigating = true;
                // fall through
            case 0:
            case 13:
            case 14: {
                fragment = new MatchListFragment();
                Bundle args = new Bundle();
                // The caller's extras are copied first, so the list type key overrides any entry
                // with the same name.
                args.putAll(bundle);
                args.putSerializable("matchListType", favoriteListType);
                fragment.setArguments(args);
                break;
            }

            case 1:
            case 6:
            case 9:
            case 11:
            case 12:
            case 15: {
                // These screens are opened in their own activity
                Intent intent = new Intent(context, FragmentHolderActivity.class);
                // The type goes into the caller's bundle as the fragment code for the holder
                // activity. The early return leaves currentScreen unchanged.
                bundle.putSerializable("selectedFragmentCode", favoriteListType);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                DrawerMenuController drawer = activity.drawerController;
                drawer.drawerLayout.closeDrawer(drawer.menuLayout, true);
                return;
            }

            case 2:
            case 5:
            case 7: {
                fragment = new DivisionListFragment();
                Bundle args = new Bundle();
                args.putSerializable("divisionListType", favoriteListType);
                fragment.setArguments(args);
                break;
            }

            case 3:
            case 8: {
                fragment = new UserFavoritesFragment();
                Bundle args = new Bundle();
                args.putSerializable("userFavoritesType", favoriteListType);
                fragment.setArguments(args);
                break;
            }

            // These referee screens are created without arguments; the bundle is not used.
            case 17: {
                fragment = new RefereeDatesHostFragment();
                break;
            }

            case 18: {
                fragment = new RefereeIdFragment(0);
                break;
            }

            case 19: {
                fragment = new RefereeIdPhotoUploadFragment();
                break;
            }

            case 20: {
                fragment = new FunctionaryIdCardFragment(0);
                fragment.setArguments(bundle);
                break;
            }
            case 21: {
                fragment = new FunctionaryIdCardFragment2(0);
                fragment.setArguments(bundle);
                break;
            }

            // Both web types store the type itself under "webUrl". When offline, the error dialog
            // is shown and no fragment is created.
            case 25:
            case 26: {
                if (StringUtils.isOnline(context)) {
                    fragment = new WebViewFragment2();
                    bundle.putSerializable("webUrl", favoriteListType);
                    fragment.setArguments(bundle);
                } else {
                    DfbAlertDialogBuilder dialogBuilder = new DfbAlertDialogBuilder(context);
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.showError(StringRes.errorNoConnectionAvailable);
                }
                break;
            }

            // Any ordinal not listed opens the landing page, including those that only the hosts
            // above handle.
            default:
                fragment = new LandingPageFragment(0);
                break;
        }

        // This is recorded only when a fragment was created. After the offline web case, choosing
        // the same type again therefore does not count as a reselect.
        if (fragment != null) {
            currentScreen = favoriteListType;
        }

        // The drawer closes even when no fragment was created, so a failed web navigation still
        // dismisses the menu.
        DrawerMenuController drawer = activity.drawerController;
        drawer.drawerLayout.closeDrawer(drawer.menuLayout, true);

        if (fragment != null) {
            // Only this path honors addToBackStack.
            activity.showFragment(fragment, fragmentTag(favoriteListType), addToBackStack);
        }
    }
}
