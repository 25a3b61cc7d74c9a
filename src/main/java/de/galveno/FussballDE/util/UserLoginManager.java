/*
 * Process-wide singleton that starts logins and logouts and then tells its registered listeners to
 * refresh. login() gives the login screen a LoginManagerResultReceiver, so the later result calls
 * back into refreshListeners(). logout() signs out a user only when one is authenticated. Both
 * methods also refresh the listeners at once. getInstance() needs MainActivity.instance to be set
 * already, because it reads the application context from it.
 */
package de.galveno.FussballDE.util;

import android.os.Bundle;

import de.galveno.FussballDE.MainActivity;
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;
import de.galveno.egmmobil.lib.vo.UserVo;

import java.util.ArrayList;

import unnamed.DataStoreSerializer;
import unnamed.LoginFragmentLauncher;
import unnamed.LoginListener;
import unnamed.NetworkRequester;
import unnamed.PersistenceStore;

public final class UserLoginManager {
    public static UserLoginManager instance;
    public ArrayList listeners;
    public PersistenceStore persistence;

    /**
     * Builds the single instance on first call, with an empty listener list and the persistence
     * store for the application context; later calls return that same object.
     */
    public static UserLoginManager getInstance() {
        if (instance == null) {
            UserLoginManager userLoginManager = new UserLoginManager();
            userLoginManager.listeners = new ArrayList();
            userLoginManager.persistence = PersistenceFacadeFactory.getInstance(MainActivity.instance.getApplicationContext());
            instance = userLoginManager;
        }
        return instance;
    }

    public final void logout() {
        MainActivity activity = MainActivity.instance;
        if (NetworkRequester.getInstance(activity).isAuthenticated()) {
            DataStoreSerializer.logoutUser(null, true);
            MainActivity.instance.showStartFragment(Boolean.FALSE);
            MainActivity.instance.closeDrawer();
        }
        refreshListeners();
    }

    public final void login() {
        Bundle bundle = new Bundle();
        MainActivity activity = MainActivity.instance;
        // The receiver's flag is true only when no user is authenticated at the moment login() is
        // called.
        bundle.putParcelable("callback", new LoginManagerResultReceiver(this, MainActivity.instance, !NetworkRequester.getInstance(activity).isAuthenticated()));
        LoginFragmentLauncher.showLogin(bundle);
        MainActivity currentActivity = MainActivity.instance;
        // Authentication is checked again after the login screen is launched. A user who is
        // already signed in is logged out with false as the second argument, unlike logout(), and
        // the start screen is shown without closing the drawer.
        if (NetworkRequester.getInstance(currentActivity).isAuthenticated()) {
            DataStoreSerializer.logoutUser(null, false);
            MainActivity.instance.showStartFragment(Boolean.FALSE);
        }
        refreshListeners();
    }

    public final void refreshListeners() {
        PersistenceStore persistenceStore = this.persistence;
        try {
            UserVo loadUser = persistenceStore.loadUser();
            if (!(loadUser == null || loadUser.getUserinfo() == null)) {
                loadUser.getUserinfo().getPreferred_username();
            }
            // Each listener's receiver gets onError(). An exception from loading the user or from
            // any listener ends the loop, so the listeners after it are not called.
            for (LoginListener loginListener : (ArrayList<LoginListener>) this.listeners) {
                persistenceStore.isUserLoggedIn();
                loginListener.receiver.onError();
            }
        } catch (Exception e) {
            // a failed lookup leaves the listeners untouched
        }
    }
}
