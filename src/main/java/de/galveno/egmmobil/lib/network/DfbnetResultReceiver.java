/*
 * Base class for receivers of REST call results. onReceiveResult turns the integer code into an
 * error dialog, a session reset or a call to one of the two abstract hooks. Codes 401 and 403
 * clear the session and then call onSilentError. For 500/503, 9012 and 9013, the dialog is shown
 * only the first time; this is tracked in the static shownErrors list, and later occurrences go to
 * onSilentError instead. Any code not listed goes to onOtherError, which subclasses use for their
 * success and login codes. clearSession either wipes the stored auth state and opens the login
 * screen, or starts a login through UserLoginManager, depending on the type of the context.
 */
package de.galveno.egmmobil.lib.network;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;

import de.galveno.FussballDE.util.UserLoginManager;
import de.galveno.egmmobil.lib.FragmentHolderActivity;
import de.galveno.egmmobil.lib.data.PersistenceFacadeFactory;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.AppSessionController;
import unnamed.DfbAlertDialogBuilder;
import unnamed.ErrorDialogClickListener;
import unnamed.PersistenceStore;
import unnamed.ScreenNavigator;
import unnamed.StringRes;

/**
 * Receiver for DFBNET REST-API Calls
 */
public abstract class DfbnetResultReceiver extends ResultReceiver {

    /**
     * Shared by every receiver instance. It holds the keys "notavailable", "noconnection" and
     * "timeout", and entries are only ever added in this class, so each of those dialogs appears
     * once per list lifetime.
     */
    public static final ArrayList shownErrors = new ArrayList();

    public final Context context;
    /**
     * Null when the context-only constructor is used, and then the isAdded check in
     * onReceiveResult is skipped.
     */
    public final Fragment fragment;

    public DfbnetResultReceiver(Context context) {
        // The Handler on the main looper makes ResultReceiver deliver onReceiveResult on the UI
        // thread, which the dialogs need.
        super(new Handler(context.getMainLooper()));
        this.context = context;
        this.fragment = null;
    }

    public DfbnetResultReceiver(Context context, Fragment fragment) {
        super(new Handler(context.getMainLooper()));
        this.context = context;
        this.fragment = fragment;
    }

    public abstract void onSilentError(int errorCode, Bundle resultData);

    public abstract void onOtherError(int errorCode, Bundle resultData);

    @Override
    public final void onReceiveResult(final int errorCode, final Bundle resultData) {
        super.onReceiveResult(errorCode, resultData);

        // When the fragment is no longer added, the method returns before any dialog or hook runs,
        // so even success codes handled in onOtherError are dropped.
        if (fragment != null && !fragment.isAdded()) {
            // when the fragment was completely removed we should not display an alertDialogBuilder
            return;
        }

        DfbAlertDialogBuilder alertDialogBuilder = new DfbAlertDialogBuilder(context);
        // The dialog cannot be dismissed with back, so closing it always goes through the button's
        // listener.
        alertDialogBuilder.setCancelable(false);

        // Shared listener with a last argument of 0, used by codes 1, 9900, 10 and 20. The other
        // cases build listeners with 3, 4, 2 and 1.
        ErrorDialogClickListener onCommonErrorListener = new ErrorDialogClickListener(this, errorCode, resultData, 0);

        // Stays null when resultData is null or has no "errorMessage" entry.
        String result_text = null;
        if (resultData != null) {
            result_text = resultData.getString("errorMessage");
        }

        switch (errorCode) {
            case 30:
                alertDialogBuilder.showInfoText(result_text);
                break;

            case 401:
            case 403:
                // remove session and redirect to login screen
                clearSession();
                // notify observing fragments/activities of an error:
                onSilentError(errorCode, resultData);
                break;

            case 500:
            // Both codes share one key. For example, a first 503 shows the dialog and adds
            // "notavailable", and a later 500 then goes only to onSilentError.
            case 503:
                // If we show the server error once we should not keep annoying the user
                if (shownErrors.contains("notavailable")) {
                    // notify observing fragments/activities of an error:
                    onSilentError(errorCode, resultData);
                    break;
                }
                shownErrors.add("notavailable");
                ErrorDialogClickListener onListener = new ErrorDialogClickListener(this, errorCode, resultData, 3);

                alertDialogBuilder.showErrorWithOk(StringRes.errorServiceNotAvailable, onListener);
                break;

            case 1:
            case 9900:
                alertDialogBuilder.showErrorWithOk(StringRes.errorCommonError, onCommonErrorListener);
                break;

            case 10:
                // Code 10 falls back to the generic message when the server text is null or empty.
                if (TextUtils.isEmpty(result_text)) {
                    alertDialogBuilder.showErrorWithOk(StringRes.errorCommonError, onCommonErrorListener);
                    break;
                }
                alertDialogBuilder.setTitleRes(StringRes.commonTitleError);
                alertDialogBuilder.message = result_text;
                alertDialogBuilder.setNeutralButtonRes(android.R.string.ok, onCommonErrorListener);
                alertDialogBuilder.show();
                break;

            case 20:
                // Builds the same dialog as code 10, but always uses result_text as the message.
                alertDialogBuilder.setTitleRes(StringRes.commonTitleError);
                alertDialogBuilder.message = result_text;
                alertDialogBuilder.setNeutralButtonRes(android.R.string.ok, onCommonErrorListener);
                alertDialogBuilder.show();
                break;

            case 12:
                // Same dialog as code 20, but with a listener built with 4 as its last argument.
                ErrorDialogClickListener onListener2 = new ErrorDialogClickListener(this, errorCode, resultData, 4);

                alertDialogBuilder.setTitleRes(StringRes.commonTitleError);
                alertDialogBuilder.message = result_text;
                alertDialogBuilder.setNeutralButtonRes(android.R.string.ok, onListener2);
                alertDialogBuilder.show();
                break;

            case 9012:
                // If we show the server error once we should not keep annoying the user
                if (shownErrors.contains("noconnection")) {
                    onSilentError(errorCode, resultData);
                    break;
                }
                shownErrors.add("noconnection");
                ErrorDialogClickListener onListener3 = new ErrorDialogClickListener(this, errorCode, resultData, 2);

                alertDialogBuilder.showErrorWithOk(StringRes.errorNoConnectionAvailable, onListener3);
                break;

            // Timeouts use their own key and show the retry variant of the service message.
            case 9013:
                // If we show the server error once we should not keep annoying the user
                if (shownErrors.contains("timeout")) {
                    onSilentError(errorCode, resultData);
                    break;
                }
                shownErrors.add("timeout");
                ErrorDialogClickListener onListener4 = new ErrorDialogClickListener(this, errorCode, resultData, 1);

                alertDialogBuilder.showErrorWithOk(StringRes.errorServiceNotAvailableRetry, onListener4);
                break;

            default:
                // Every code not listed above, including the success codes used by login
                // subclasses, is left to the subclass.
                onOtherError(errorCode, resultData);
                break;
        }
    }

    /**
     * Runs one of two paths. For a FragmentHolderActivity context it wipes the stored auth state and
     * users and opens the login screen. For any other context it starts a login only when the
     * primary navigator has an activity.
     */
    public final void clearSession() {
        // True when the context is a FragmentHolderActivity or a subclass of it.
        if (FragmentHolderActivity.class.isAssignableFrom(context.getClass())) {
            FragmentHolderActivity activity = (FragmentHolderActivity) context;
            PersistenceStore persistenceStore = PersistenceFacadeFactory.getInstance(activity.getBaseContext());
            AppSessionController authApi = AppSessionController.cachedInstance;
            if (authApi == null) {
                // clearSession requires AppSessionController.cachedInstance to be set first;
                // without it, it throws.
                throw new IllegalStateException("DFBAuthApi was not initialized");
            }
            // drop the stored auth state
            synchronized (authApi.tertiary) {
                SharedPreferences preferences = (SharedPreferences) authApi.secondary;
                SharedPreferences.Editor editor = preferences.edit();
                editor.remove("stateJson");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
                authApi.setState(null);
            }
            // The users are deleted before openLogin, so the login screen starts without stored
            // users.
            persistenceStore.deleteUsers();
            activity.openLogin();
        } else {
            // No stored state is touched on this path. A login starts only when the navigator has
            // an activity; otherwise nothing happens.
            ApiClient instance = ApiClient.getInstance();
            if (((ScreenNavigator) instance.primary).activity != null) {
                UserLoginManager userLoginManager = UserLoginManager.getInstance();
                userLoginManager.login();
            }
        }
    }
}
