/*
 * Hosts the login flow, meaning the login, password reset and password change fragments, in
 * fragment_container. It reads a ResultReceiver callback and an optional start type from the
 * intent, defaults the type to LOGIN, and lets ApiClient.start() choose the first fragment. While
 * resumed it is the fragment host of the shared ScreenNavigator. showFragment() sets the toolbar
 * title and the selected type from the fragment tag.
 */
package de.galveno.egmmobil.lib;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import de.galveno.egmmobil.lib.network.ServiceManager;
import de.galveno.egmmobil.lib.ui.user.LoginFragment;

import java.util.Objects;

import unnamed.ApiClient;
import unnamed.BackPressedCallback;
import unnamed.BoolRes;
import unnamed.FavoriteListType;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.LoginHost;
import unnamed.MatchNavigator;
import unnamed.ScreenNavigator;
import unnamed.StringRes;
import unnamed.StringUtils;
import unnamed.TaggedWrapper;

public class LoginFragmentActivity extends AppCompatActivity implements LoginHost {
    public static final int NO_OPTIONS = 0;
    public FavoriteListType selectedFragment;
    public Toolbar toolbar;
    public TextView titleView;
    /**
     * Read from a boolean resource in onCreate. When true, setSupportActionBar() expands the app
     * bar and makes the toolbar visible.
     */
    public boolean showToolbar = false;
    /**
     * Set only from the "callback" extra, and stays null when the intent has no extras or no such
     * entry.
     */
    public ResultReceiver callback = null;
    public Fragment currentFragment = null;

    @Override
    public final void setSupportActionBar(Toolbar toolbar) {
        // The argument is ignored and the toolbar found in onCreate is installed instead, so this
        // must run after onCreate has assigned it.
        super.setSupportActionBar(this.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
        if (this.showToolbar) {
            ((AppBarLayout) findViewById(IdRes.ticker_toolbar_wrapper)).setExpanded(true, false);
            this.toolbar.setVisibility(0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.fragment_login);
        View findViewById = findViewById(IdRes.fragment_container);
        if (findViewById != null) {
            final int[] padding = MatchNavigator.capturePadding(findViewById);
            findViewById.setTag(-2130706433, padding);
            final TaggedWrapper paddingListener2 = new TaggedWrapper(padding, 18);
            ViewCompat.setOnApplyWindowInsetsListener(findViewById, paddingListener2);
            ViewCompat.requestApplyInsets(findViewById);
        }
        ((ScreenNavigator) ApiClient.getInstance().primary).fragmentHost = this;
        Objects.toString(this);
        int logLevel = StringUtils.logLevel;
        showToolbar = getResources().getBoolean(BoolRes.show_login_toolbar);
        this.toolbar = (Toolbar) findViewById(IdRes.ticker_toolbar);
        this.titleView = (TextView) this.toolbar.findViewById(IdRes.toolbar_title);
        ApiClient.getInstance().setToolbar(this.toolbar);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If extras exist but hold neither key, both fields end up null and the type falls
            // back to LOGIN below.
            this.callback = (ResultReceiver) extras.getParcelable("callback");
            this.selectedFragment = (FavoriteListType) extras.getSerializable("selectedFragmentCode");
        }
        if (this.selectedFragment == null) {
            this.selectedFragment = FavoriteListType.LOGIN;
        }
        ApiClient.getInstance().start(this.selectedFragment, extras);
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 1));
    }

    /**
     * Each call returns a new receiver bound to this activity, which forwards the handled error
     * codes to callback and then finishes.
     */
    public final ResultReceiver createCallbackReceiver() {
        return new LoginCallbackReceiver(this, this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 4321) {
            return;
        }
        // Only a result code of -1 while a LoginFragment is current sends the login request with
        // that fragment's receiver. Any other result, or any other current fragment, shows the
        // token persistence error toast.
        if (resultCode == -1 && (this.currentFragment instanceof LoginFragment)) {
            LoginFragment loginFragment = (LoginFragment) this.currentFragment;
            ServiceManager.getInstance(loginFragment.activity).requestLogin(loginFragment.createResultReceiver());
        } else {
            Toast.makeText(this, StringRes.errorTokenPersistence, 0).show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This item goes through the back dispatcher, so the registered BackPressedCallback
        // handles it the same way as a back press; other items go to the superclass.
        if (item.getItemId() == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        ((ScreenNavigator) ApiClient.getInstance().primary).fragmentHost = null;
        int logLevel = StringUtils.logLevel;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ScreenNavigator) ApiClient.getInstance().primary).fragmentHost = this;
        Objects.toString(this);
        int logLevel = StringUtils.logLevel;
    }

    @Override
    public final void showFragment(Fragment fragment, final String str, boolean z) {
        final FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        ApiClient apiClient = ApiClient.getInstance();
        if (fragment == null) {
            return;
        }
        // The title and selected type change only for the three known tags. For example, the
        // PASSWORD_RESET tag sets the title to passwordForgot and the type to PASSWORD_RESET. Any
        // other tag leaves both as they were, but the fragment is still shown.
        if (this.titleView != null) {
            final ScreenNavigator screenNavigator = (ScreenNavigator) apiClient.primary;
            if (StringUtils.areEqual(str, ScreenNavigator.fragmentTag(FavoriteListType.LOGIN))) {
                this.titleView.setText(StringRes.loginButtonLogin);
                this.selectedFragment = FavoriteListType.LOGIN;
            } else if (StringUtils.areEqual(str, ScreenNavigator.fragmentTag(FavoriteListType.PASSWORD_RESET))) {
                this.titleView.setText(StringRes.passwordForgot);
                this.selectedFragment = FavoriteListType.PASSWORD_RESET;
            } else if (StringUtils.areEqual(str, ScreenNavigator.fragmentTag(FavoriteListType.PASSWORD_CHANGE))) {
                this.titleView.setText(StringRes.passwordChange);
                this.selectedFragment = FavoriteListType.PASSWORD_CHANGE;
            }
        }
        try {
            this.currentFragment = fragment;
            beginTransaction.replace(IdRes.fragment_container, fragment, str).commit();
        } catch (IllegalStateException e) {
            int logLevel = StringUtils.logLevel;
        }
    }
}
