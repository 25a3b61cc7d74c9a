/*
 * Hosts one fragment at a time in content_frame, chosen by a FavoriteListType taken from the
 * intent or from saved state. While resumed, the activity is the content container of the shared
 * ScreenNavigator. ApiClient.start() is asked to show the selected type, and the fragments it
 * shows arrive through showFragment(). The selected type and the current fragment survive
 * recreation through onSaveInstanceState(). When external is set, a fresh start shows nothing from
 * the intent.
 */
package de.galveno.egmmobil.lib;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import java.util.Objects;

import unnamed.ApiClient;
import unnamed.BackPressedCallback;
import unnamed.ColorRes;
import unnamed.DfbAlertDialogBuilder;
import unnamed.DialogClickListener2;
import unnamed.FavoriteListType;
import unnamed.FragmentHost;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MatchNavigator;
import unnamed.ScreenNavigator;
import unnamed.StringRes;
import unnamed.StringUtils;
import unnamed.TaggedWrapper;

public class FragmentHolderActivity extends AppCompatActivity implements FragmentHost {
    /**
     * Set by a subclass before super.onCreate(). When true, a fresh start neither starts
     * navigation nor shows the NONE error.
     */
    public boolean external = false;
    public Fragment currentFragment = null;
    public FavoriteListType selectedFragment = FavoriteListType.NONE;

    /**
     * OpenLoginReceiver ignores both of its error callbacks, so errors from this login screen are
     * not reported back here.
     */
    public final void openLogin() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("callback", new OpenLoginReceiver(this));
        Intent intent = new Intent(this, LoginFragmentActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.fragment_holder);
        ((ScreenNavigator) ApiClient.getInstance().primary).contentContainer = this;
        Objects.toString(this);
        int logLevel = StringUtils.logLevel;
        View findViewById = findViewById(IdRes.content_frame);
        if (findViewById != null) {
            // The captured padding is stored as a view tag and handed to the insets listener, and
            // requestApplyInsets asks for insets to be sent to that listener right away.
            final int[] padding = MatchNavigator.capturePadding(findViewById);
            findViewById.setTag(-2130706433, padding);
            final TaggedWrapper taggedWrapper = new TaggedWrapper(padding, 18);
            ViewCompat.setOnApplyWindowInsetsListener(findViewById, taggedWrapper);
            ViewCompat.requestApplyInsets(findViewById);
        }
        if (savedInstanceState != null) {
            this.selectedFragment = (FavoriteListType) savedInstanceState.getSerializable("selectedFragmentCode");
            // After recreation the saved fragment is looked up by its key, and start() gets only
            // the saved type, with no extras.
            this.currentFragment = getFragmentManager().getFragment(savedInstanceState, "currentFragment");
            ApiClient.getInstance().start(this.selectedFragment, null);
        } else {
            // A fresh launch needs intent extras that hold "selectedFragmentCode". With no extras,
            // getExtras() returns null and this line throws.
            FavoriteListType favoriteListType = (FavoriteListType) getIntent().getExtras().getSerializable("selectedFragmentCode");
            this.selectedFragment = favoriteListType;
            if (!this.external) {
                if (favoriteListType == FavoriteListType.NONE) {
                    // A NONE type starts nothing; an error dialog with an OK button is shown
                    // instead.
                    new DfbAlertDialogBuilder(this).showErrorWithOk(StringRes.errorCommonError, new DialogClickListener2(this, 1));
                } else {
                    ApiClient.getInstance().start(this.selectedFragment, getIntent().getExtras());
                }
            }
        }
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().setStatusBarColor(getResources().getColor(ColorRes.status_bar));
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 0));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public final void onPause() {
        ((ScreenNavigator) ApiClient.getInstance().primary).contentContainer = null;
        int logLevel = StringUtils.logLevel;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ScreenNavigator) ApiClient.getInstance().primary).contentContainer = this;
        Objects.toString(this);
        int logLevel = StringUtils.logLevel;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("selectedFragmentCode", this.selectedFragment);
        // If no fragment has been shown yet, nothing is saved under the key, and onCreate then
        // restores null.
        if (this.currentFragment != null) {
            getFragmentManager().putFragment(outState, "currentFragment", this.currentFragment);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void showFragment(Fragment fragment, String str, boolean z) {
        FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
        // The transaction is begun before this check, but for a null fragment nothing is committed
        // and currentFragment stays unchanged.
        if (fragment == null) {
            return;
        }
        try {
            this.currentFragment = fragment;
            beginTransaction.replace(IdRes.content_frame, fragment, str);
            beginTransaction.commit();
        } catch (IllegalStateException e) {
            int logLevel = StringUtils.logLevel;
        }
    }

    @Override
    public final void setSupportActionBar(Toolbar toolbar) {
        // Each toolbar set here gets home and up display enabled; getSupportActionBar() is
        // expected to be non-null once a toolbar is set.
        super.setSupportActionBar(toolbar);
        ActionBar supportActionBar = super.getSupportActionBar();
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
}
