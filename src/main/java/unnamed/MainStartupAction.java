/*
 * Two startup actions of the main activity share one Function0 class, chosen by index. Index 0
 * decides the first screen. If the stored welcome flag is set, it clears the flag and shows the
 * login welcome screen, so that screen appears once. Otherwise a pending URL opens a match tab.
 * Without one, the activity pops its back stack if already started, or else shows its start
 * fragment. Any other index sends a login-changed broadcast and then refreshes the login manager's
 * listeners. Both branches return Unit.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import de.galveno.FussballDE.MainActivity;
import de.galveno.FussballDE.ui.login.LoginWelcomeFragment;
import de.galveno.FussballDE.util.UserLoginManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainStartupAction implements Function0 {
    public final int index;
    public final MainActivity activity;

    public MainStartupAction(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        switch (this.index) {
            case 0:
                ObjectWrapper objectWrapper = ObjectWrapper.instance;
                if (objectWrapper == null) {
                    // The preferences wrapper must be set up before this runs, or this call
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                    throw null;
                } else if (!((SharedPreferences) objectWrapper.value).getBoolean("SHOULD_SHOW_WELCOME_SCREEN", false)) {
                    // A pending URL counts only when the flag is set and the string is non-empty.
                    // For example, hasPendingUrl true with an empty URL still takes the start
                    // path.
                    if (!LoginFragmentLauncher.hasPendingUrl || TextUtils.isEmpty(LoginFragmentLauncher.pendingUrl)) {
                        if (mainActivity.isStarted) {
                            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                            supportFragmentManager.popBackStack();
                        } else {
                            mainActivity.showStartFragment(Boolean.FALSE);
                        }
                    } else {
                        String str = LoginFragmentLauncher.pendingUrl;
                        Intrinsics.checkNotNull(str);
                        // Uses the static activity instance, not the captured one.
                        MainActivity.instance.showFragment(MatchTabFragment.newInstance(str, 0, false, true));
                    }
                } else {
                    ObjectWrapper objectWrapper2 = ObjectWrapper.instance;
                    if (objectWrapper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                        throw null;
                    }
                    SharedPreferences.Editor edit = ((SharedPreferences) objectWrapper2.value).edit();
                    // The flag is cleared before the screen is shown. apply writes it
                    // asynchronously, so the welcome screen is not shown again on a later start.
                    edit.putBoolean("SHOULD_SHOW_WELCOME_SCREEN", false);
                    edit.apply();
                    mainActivity.showFragment(new LoginWelcomeFragment(0));
                }
                return Unit.INSTANCE;
            default:
                TrackerSet.getInstance(mainActivity).sendBroadcast(new Intent(" de.galveno.FussballDE.ui.login.BROADCAST_LOGIN_CHANGED"));
                UserLoginManager.getInstance().refreshListeners();
                return Unit.INSTANCE;
        }
    }
}
